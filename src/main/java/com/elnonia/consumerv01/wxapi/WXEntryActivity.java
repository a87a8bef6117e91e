/*
 * Declares WXEntryActivity in the wxapi package with all behavior inherited from
 * WeChatLoginActivity.
 */
package com.elnonia.consumerv01.wxapi;

import com.elnonia.app.WeChatLoginActivity;

public class WXEntryActivity  extends WeChatLoginActivity {

}
