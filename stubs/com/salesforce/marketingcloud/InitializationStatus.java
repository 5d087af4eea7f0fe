// Stand-in for the Marketing Cloud SDK's init result (not served): the stand-in's init always completes.
package com.salesforce.marketingcloud;

public final class InitializationStatus {
}
