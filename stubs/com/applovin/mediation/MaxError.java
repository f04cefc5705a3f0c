// Stand-in for the AppLovin SDK's MaxError (the SDK is not served here).
package com.applovin.mediation;

public class MaxError {
}
