// Stand-in for the Audience Network load error; ads always fill here, so none is made.
package com.facebook.ads;

public class AdError {
}
