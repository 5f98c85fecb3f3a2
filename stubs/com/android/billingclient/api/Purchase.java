// Stand-in for the Play billing client (com.android.billingclient:billing), which is not served
// here. No purchase is ever made.
package com.android.billingclient.api;

/**
 * Empty, whereas the library's Purchase wraps purchase JSON and a signature.
 */
public class Purchase {
}
