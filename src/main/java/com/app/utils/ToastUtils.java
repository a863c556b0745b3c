package com.app.utils;

/**
 * Declares no members.
 */
public class ToastUtils {
}
