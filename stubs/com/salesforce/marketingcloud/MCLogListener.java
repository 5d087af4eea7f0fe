// Stand-in for the Marketing Cloud SDK's log listener (not served); the stand-in SDK logs nothing.
package com.salesforce.marketingcloud;

public interface MCLogListener {
    class AndroidLogListener implements MCLogListener {
    }
}
