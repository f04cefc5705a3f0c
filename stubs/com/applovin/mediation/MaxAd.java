// Stand-in for the AppLovin SDK's MaxAd (the SDK is not served here); none is ever made.
package com.applovin.mediation;

public interface MaxAd {
}
