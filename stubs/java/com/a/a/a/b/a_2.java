package com.a.a.a.b;

/** Stand-in for the WeChat SDK's base request (shortened build name). */
public abstract class a_2 {
}
