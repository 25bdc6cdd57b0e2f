/*
 * One product property with its list of values and an added amount for each value. initAdded keeps
 * propAddedList aligned with propValues and builds addedMap from the two lists.
 */
package com.jalnotor.assist.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsProp {
    public String propName;
    public int type = 1;
    public List<String> propValues;
    public List<Long> propAddedList;
    public Map<String, Long> addedMap;

    public void initAdded() {
        // A missing or mismatched added list is replaced by zeros, one for each value, so the
        // index loop below cannot run past its end. propValues must not be null. When value names
        // repeat, addedMap keeps the last amount.
        if (propAddedList == null || propAddedList.size() != propValues.size()) {
            propAddedList = new ArrayList<>();
            for (int i = 0; i < propValues.size(); i++) {
                propAddedList.add(0L);
            }
        }
        addedMap = new HashMap<>();
        for (int i = 0; i < propValues.size(); i++) {
            addedMap.put(propValues.get(i), propAddedList.get(i));
        }
    }
}
