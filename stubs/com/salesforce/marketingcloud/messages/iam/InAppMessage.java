// Stand-in for the Marketing Cloud SDK's in-app message (not served); the stand-in SDK shows none.
package com.salesforce.marketingcloud.messages.iam;

public class InAppMessage {
}
