// Stand-in for the Audience Network ad service (no network, no real ad); called members only.
package com.facebook.ads;

public interface Ad {
}
