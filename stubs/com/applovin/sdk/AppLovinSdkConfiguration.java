// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (the SDK is not served here).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
