/*
 * Empty class with no members and no code.
 */
package com.tellatro.zaapret;

public class BuildConfig$0$debug  {}
