// Stands in for an internal class of the Google Mobile Ads SDK; a is its node count.
package com.google.android.gms.internal.ads;

public class z2_2 {
    public int a;
}
