/*
 * A list that also carries the server's total result count, which EnvelopeConverter sets from
 * total_results after parsing; it stays 0 until then.
 */
package com.ixrotor.main.apicontroller.api6;

import java.util.ArrayList;

public class ArrayListWithTotalResultCount<T> extends ArrayList<T> {
    int totalNumberOfResults;

    public int getTotalNumberOfResults() {
        return totalNumberOfResults;
    }

    public void setTotalNumberOfResults(int totalNumberOfResults) {
        this.totalNumberOfResults = totalNumberOfResults;
    }
}
