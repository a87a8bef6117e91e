/*
 * Static string, URL, Base64, date and AES helpers used by the networking code. Lenient methods
 * catch failures and return 0, null or an empty string, while extractBetween and getUrlDirectory
 * throw unchecked exceptions. encodeBase64 and decodeBase64 share a URL-safe format in which '+'
 * and '/' become '-' and '_' and the trailing '=' padding is replaced by one digit counting it.
 * aesEncrypt and aesDecrypt normalise key and IV strings identically, so the same strings
 * round-trip, and both register the BouncyCastle provider before use.
 */
package com.elnonia.net;

import android.text.Html;

import com.elnonia.codec.Base64Decoder;
import com.elnonia.codec.Base64Encoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class DataUtils {

	/**
	 * 解析字串成long，解析失败则为0 <br/>
	 */
    public static long parseLongOrZero(String number){
    	// Null, blank, non-numeric or out-of-range input all return 0, so 0 cannot tell a failure
    	// from a parsed "0"; surrounding spaces also fail.
    	long ret = 0;
		try {
			ret = Long.parseLong(number);
		} catch (Exception e) { }
    	return ret;
    }
    
    /**
     * 替换url中的参数值，参数不存在时追加到末尾<br/>
     * </br>注：本方法要求参数值中不能包含&字符号
     * @param url
     * @return 新的url
     */
    public static String replaceUrlParam(String url, String key, String value){
    	// Example: ("a?x=1&y=2", "Y", "3") gives "a?x=1&Y=3". Keys match trimmed and
    	// case-insensitively, only the first match is replaced, and the key is written as passed
    	// in. With no match the pair is appended after '&', so "a?" becomes "a?&k=v". With no '?'
    	// the result is "a?k=v".
    	int qIndex = url.indexOf("?");
    	if(qIndex >= 0){
    		String query = url.substring(qIndex+1);
    		
    		//解析参数
    		String[] splits = query.split("&");
    		boolean replaced = false;
    		for(int i=0; i<splits.length; i++){
    			String item = splits[i];
    			int iIndex = item.indexOf("=");
    			// Items without '=' never match but are kept unchanged in the rebuilt URL.
    			if(iIndex >= 0){
    				String query_key = item.substring(0, iIndex).trim().toUpperCase();
    				if(query_key.equals(key.trim().toUpperCase())){
    					splits[i] = key+"="+value;
    					replaced = true;
    					break;
    				}
    			}
    		}
    		
    		//构建新url
    		StringBuilder sb = new StringBuilder();
    		sb.append(url.substring(0, qIndex+1));
    		for(int i=0; i<splits.length; i++){
    			sb.append(splits[i]);
    			if(i < splits.length-1)
    				sb.append("&");
    		}
    		if(!replaced)
    			sb.append("&"+key+"="+value);
    		
    		return sb.toString();
    	}
    	else{
    		return url + "?" + key + "=" + value;
    	}
    }
    
    /**
     * 从string中提取字串，已防提取中出异常情况
     * @param source
     * @param startString
     * @param endString
     * @param caseInsensitive
     * @return 出现异常情况，则返回空字串 ""
     */
    public static String extractBetweenOrEmpty(String source, String startString, String endString, boolean caseInsensitive){
    	// Missing markers, null arguments or any other exception from extractBetween all yield "".
    	String extract = "";
    	try{
    		extract = DataUtils.extractBetween(source, startString, endString, caseInsensitive);
    	}
    	catch(Exception e){ }
    	return extract;
    }
    
    /**
     * 获取url中的参数
     * @param url
     * @param name
     * @return 没有则返回空字串 ""
     */
    public static String getUrlParam(String url, String name){
    	// Example: ("a?x=1&Y= 2", "y") returns "2". Names match trimmed and case-insensitively,
    	// the first match wins, and its value is trimmed but not URL-decoded.
    	int qIndex = url.indexOf("?");
    	if(qIndex >= 0){
    		String query = url.substring(qIndex+1);
    		
    		//解析参数
    		String[] splits = query.split("&");
    		for(int i=0; i<splits.length; i++){
    			String item = splits[i];
    			int iIndex = item.indexOf("=");
    			if(iIndex >= 0){
    				String query_key = item.substring(0, iIndex).trim().toUpperCase();
    				if(query_key.equals(name.trim().toUpperCase())){
    					return item.substring(iIndex+1).trim();
    				}
    			}
    		}
    		return "";
    	}
    	else{
    		return "";
    	}
    }
    
    /**
	 * 提取出startString和endString之间的字串 <br/>
	 * @param string
	 * @param startString
	 * @param endString
	 * @return 当前面两个查询字串未找到时，将出异常
	 */
	public static String extractBetween(String string, String startString, String endString, boolean caseInsensitive){
		// Example: ("<b>hi</b>", "<b>", "</b>") finds the start at 0, searches for the end from
		// index 3, finds 5 and returns "hi". The end marker is only looked for after the start
		// marker.
		int startIndex = caseInsensitive ? 
				string.toUpperCase().indexOf(startString.toUpperCase()) :
					string.indexOf(startString);
		if(startIndex < 0)
			throw new RuntimeException("Invalid start String.");
		
		int endIndex = caseInsensitive ?
				string.toUpperCase().indexOf(endString.toUpperCase(), startIndex + startString.length()) :
					string.indexOf(endString, startIndex + startString.length());
		if(endIndex < 0)
			throw new RuntimeException("Invalid end String.");
		
		return string.substring(startIndex + startString.length(), endIndex);
	}
	
	/**
	 * 格式化日期成string <br/>
	 * @param date
	 * @param formatString eg:"yyyy-MM-dd HH:mm:ss.SSS"
	 * @return 出异常时将为空字串
	 */
	public static String formatDate(Date date, String formatString){
		String ret = "";
		try {
			// A new SimpleDateFormat per call avoids sharing that non-thread-safe class between
			// threads. The default locale and time zone apply, and a null date or bad pattern
			// yields "".
			ret = new SimpleDateFormat(formatString).format(date);
		} catch (Exception e) { }
		return ret;
	}
	
	/**
	 * 解释日期string <br/>
	 * @param dateString
	 * @param formatString eg:"yyyy-MM-dd HH:mm:ss.SSS"
	 * @return 出异常时将为null
	 */
	public static Date parseDate(String dateString, String formatString){
		Date ret = null;
		try {
			// Parses in the default time zone; unparsable text, a bad pattern or a null argument
			// returns null.
			ret = new SimpleDateFormat(formatString).parse(dateString);
		} catch (Exception e) { }
		return ret;
	}
	
	/**
	 * 获取字节数据的string形式(编码为utf-8) <br/>
	 * @param data
	 * @return
	 * @throws UnsupportedEncodingException 
	 */
	public static String bytesToUtf8String(byte[] data) throws UnsupportedEncodingException{
		return bytesToString(data, 0, data.length);
	}
	
	/**
	 * 获取字节数据的string形式(编码为utf-8) <br/>
	 * @param data
	 * @param offset
	 * @param length
	 * @return 若data为null，返回空字串
	 * @throws UnsupportedEncodingException 
	 */
	public static String bytesToString(byte[] data, int offset, int length) throws UnsupportedEncodingException{
		// An invalid offset or length is not caught and throws from the String constructor.
		if(data == null)
			return "";
		if(data.length == 0 && offset == 0 && length == 0)
			return "";
		
		return new String(data, offset, length, "UTF-8");
	}
	
	/**
	 * 编码成base64 String <br/>
	 * @param data 为null或byte[0]都返回空字串
	 * @param replaceUrlSafeChar 替换特殊为安全字符， + -> -  / -> _ 以及把=的数量放到末尾
	 * @return
	 */
	public static String encodeBase64(byte[] data, boolean replaceUrlSafeChar){
		if(data == null)
			return "";
		if(data.length == 0)
			return "";
		
		Base64Encoder encoder = new Base64Encoder();
		String string = encoder.encode(data);
		
		//去除 = 补充， 加入补充个数到末尾
		if(replaceUrlSafeChar){
			// Example: one byte encodes to "QQ==", where '=' is at index 2 of 4, so the padding is
			// replaced by "2", giving "QQ2". Unpadded output gets "0", so the last character is
			// always a count from 0 to 2.
			string = string.replace("+", "-").replace("/", "_");
    		int splitIndex = string.indexOf("=");
    		if(splitIndex >= 0)
    			string = string.substring(0, splitIndex) + (string.length()-splitIndex);
    		else
    			string += "0";
		}
		
		return string;
	}

    /**
     * 解析base64的string
     * @param base64
     * @param replaceUrlSafeChar 替换过特殊字符
     * @return
     * @throws IOException
     */
    public static byte[] decodeBase64(String base64, boolean replaceUrlSafeChar) throws IOException {
    	// Null or empty input decodes to an empty array instead of throwing.
    	if(base64 == null)
    		return new byte[]{};
    	if(base64.equals(""))
    		return new byte[]{};
    	
    	//补上=及去除末尾的数
    	if(replaceUrlSafeChar){
    		// Reverses the URL-safe form, so "QQ2" becomes "QQ" plus "==", i.e. "QQ==". A
    		// non-digit last character throws NumberFormatException, and a digit above 3 throws
    		// StringIndexOutOfBoundsException.
    		String numString = base64.substring(base64.length()-1, base64.length());
    		int beforeEqual = Integer.parseInt(numString);
    		String middle = "===".substring(0, beforeEqual);
    		base64 = base64.substring(0, base64.length()-1) + middle;
    		base64 = base64.replace("-", "+").replace("_", "/");
    	}
    	
    	Base64Decoder decoder = new Base64Decoder();
		return decoder.decode(base64);
    }
    
    /**
     * 解析base64的string，并把结果按utf-8转成string
     * @param data
     * @param replaceUrlSafeChar 替换过特殊字符
     * @return
     * @throws IOException
     */
    public static String decodeBase64ToString(String data, boolean replaceUrlSafeChar) throws IOException {
    	// Null or empty input gives "" through the empty-array path of bytesToString.
    	return bytesToUtf8String(decodeBase64(data, replaceUrlSafeChar));
    }
    
    /**
     * 获取string的utf-8字节数据
     * @param string
     * @return
     * @throws UnsupportedEncodingException
     */
    public static byte[] getUtf8Bytes(String string) throws UnsupportedEncodingException {
    	return string.getBytes("UTF-8");
    }
    
    /**
	 * 对data进行AES加密 <br/>
	 * @param data 如果为null或空字节数组则直接函数返回空字节数组
	 * @param key
	 * @param iv
	 * @return
	 * @throws UnsupportedEncodingException 
	 * @throws NoSuchPaddingException 
	 * @throws IllegalBlockSizeException 
	 * @throws BadPaddingException 
	 * @throws NoSuchProviderException 
	 * @throws NoSuchAlgorithmException 
	 * @throws InvalidKeyException 
	 * @throws InvalidAlgorithmParameterException 
	 */
	public static byte[] aesEncrypt(byte[] data, String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		if(data == null)
			return new byte[0];
		if(data.length == 0)
			return new byte[0];
		
    	//key和iv必须是32,16个byte，否则初始化Cipher时出异常
    	byte[] rawkey = key.getBytes("US-ASCII");
    	// The key's ASCII bytes are forced to exactly 32 bytes (AES-256): shorter keys are padded
    	// with byte value 3 and longer ones truncated. For example, "abc" becomes 'a','b','c'
    	// followed by 29 bytes of 3.
    	if(rawkey.length != 32){
    		byte[] newrawkey = new byte[32];
    		if(rawkey.length < 32){
    			System.arraycopy(rawkey, 0, newrawkey, 0, rawkey.length);
    			for(int i=rawkey.length; i<32; i++)
    				newrawkey[i] = 3;
    		}
    		else{
    			System.arraycopy(rawkey, 0, newrawkey, 0, 32);
    		}
    		rawkey = newrawkey;
    	}
    	
    	// The IV gets the same treatment, sized to 16 bytes, the AES block size that CBC requires.
    	byte[] rawiv = iv.getBytes("US-ASCII");
    	if(rawiv.length != 16){
    		byte[] newrawiv = new byte[16];
    		if(rawiv.length < 16){
    			System.arraycopy(rawiv, 0, newrawiv, 0, rawiv.length);
    			for(int i=rawiv.length; i<16; i++)
    				newrawiv[i] = 3;
    		}
    		else{
    			System.arraycopy(rawiv, 0, newrawiv, 0, 16);
    		}
    		rawiv = newrawiv;
    	}

    	// Registering on every call adds nothing new once installed, since addProvider skips a
    	// provider already present. It must precede getInstance with "BC", which otherwise throws
    	// NoSuchProviderException.
    	Security.addProvider(new BouncyCastleProvider());
		SecretKey secretKey = new SecretKeySpec(rawkey, "AES");
		
		//初始化
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
		AlgorithmParameterSpec paramSpec = new IvParameterSpec(rawiv);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, paramSpec);
		
		// PKCS7 always adds padding, so the output is the input length rounded up to the next
		// multiple of 16: 20 bytes give 32 and 16 bytes also give 32.
		return cipher.doFinal(data);
	}
    
    /**
     * 字符串分割 <br/>
     * @param split 取值也可像这样 "'\n'"
     * @param ignoreEmptyItem 是否忽略空项
     * @return
     */
    public static String[] splitByChar(String string, char split, boolean ignoreEmptyItem){
    	// The whole string is trimmed first. The char is quoted, so '.' or '|' split literally.
    	// ignoreEmptyItem only affects a blank string; inner empty items are kept and trailing ones
    	// are dropped by split.
    	String source = string.trim();
    	if(source.equals("") && ignoreEmptyItem){
    		return new String[]{};
    	}
    	else{
    		return source.split(Pattern.quote(""+split));
    	}
    }
    
    /**
     * 字串分割
     * @param string
     * @param separate
     * @param maxLength
     * @return
     */
    public static String[] splitWithLimit(String string, String separate, int maxLength){
    	// Example: ("a,b,c,d", ",", 3) gives ["a","b","c,d"], the last slot taking the rest;
    	// ("a,b", ",", 4) gives ["a","b",null,null]. maxLength must be at least 1, or
    	// array[current] throws.
    	String[] array = new String[maxLength];
    	int last = 0;
    	int current = 0;
    	for(int i=0; i<array.length-1; i++){
    		int index = string.indexOf(separate, last);
    		if(index < 0)
    			break;
    		
    		array[i] = string.substring(last, index);
    		current = i + 1;
    		last = index + separate.length();
    	}
    	array[current] = string.substring(last);
    	return array;
    }
    
    /**
     * 对string进行AES解密 <br/>
     * @param data 如果为null或空字节数组则直接函数返回空字节数组
     * @param key
     * @param iv
     * @return
     * @throws UnsupportedEncodingException 
     * @throws NoSuchPaddingException 
     * @throws IllegalBlockSizeException 
     * @throws BadPaddingException 
     * @throws NoSuchProviderException 
     * @throws NoSuchAlgorithmException 
     * @throws InvalidKeyException 
     * @throws InvalidAlgorithmParameterException 
     */
    public static byte[] aesDecrypt(byte[] data, String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
    	if(data == null)
    		return new byte[0];
    	if(data.length == 0)
    		return new byte[0];
    	
    	//key和iv必须是32,16个byte，否则初始化Cipher时出异常
    	byte[] rawkey = key.getBytes("US-ASCII");
    	// Same 32-byte key and 16-byte IV normalisation as aesEncrypt, which is what lets the same
    	// key and iv strings decrypt its output.
    	if(rawkey.length != 32){
    		byte[] newrawkey = new byte[32];
    		if(rawkey.length < 32){
    			System.arraycopy(rawkey, 0, newrawkey, 0, rawkey.length);
    			for(int i=rawkey.length; i<32; i++)
    				newrawkey[i] = 3;
    		}
    		else{
    			System.arraycopy(rawkey, 0, newrawkey, 0, 32);
    		}
    		rawkey = newrawkey;
    	}
    	
    	byte[] rawiv = iv.getBytes("US-ASCII");
    	if(rawiv.length != 16){
    		byte[] newrawiv = new byte[16];
    		if(rawiv.length < 16){
    			System.arraycopy(rawiv, 0, newrawiv, 0, rawiv.length);
    			for(int i=rawiv.length; i<16; i++)
    				newrawiv[i] = 3;
    		}
    		else{
    			System.arraycopy(rawiv, 0, newrawiv, 0, 16);
    		}
    		rawiv = newrawiv;
    	}

    	Security.addProvider(new BouncyCastleProvider());
		SecretKey secretKey = new SecretKeySpec(rawkey, "AES");
		
		//初始化
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
		AlgorithmParameterSpec paramSpec = new IvParameterSpec(rawiv);
		cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
		
		// A wrong key, or input whose length is not a multiple of 16, normally fails here with
		// BadPaddingException or IllegalBlockSizeException.
		return cipher.doFinal(data);
	}
    
    /**
     * 去除html的标签
     * @param html
     * @return
     */
    public static String stripHtml(String html){
    	// Html.fromHtml also decodes entities such as &amp;, so the result is rendered text, not
    	// just the source with tags removed.
    	return Html.fromHtml(html).toString();
    }
    
    
    /**
     * 获取url的目录部份（也即，丢失文件部份）
     * @param url
     * @return
     */
    public static String getUrlDirectory(String url){
    	try{
	    	int last = url.lastIndexOf("/");
	    	if(last < 0)
	    		throw new Exception("Invalid url("+url+").");
	    	
	    	return url.substring(0, last+1);
    	}
    	catch(Throwable e){
    		throw DataUtils.<RuntimeException>sneakyThrow(e);
    	}
    }
    
    //不包装地重新抛出异常（包括受检异常）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    	// Erasure makes this cast a no-op, so the original throwable propagates unwrapped even
    	// when it is checked. It never returns; the return type only lets callers write throw
    	// sneakyThrow(e).
    	throw (T) thrown;
    }
}
