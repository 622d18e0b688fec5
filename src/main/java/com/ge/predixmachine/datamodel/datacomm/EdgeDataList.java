package com.ge.predixmachine.datamodel.datacomm;

import java.util.ArrayList;

/**
 * A list of related data, published and received through the Edge Data Communication.
 *
 */
public class EdgeDataList extends ArrayList<Object> {
    private static final long serialVersionUID = 1L;
}
