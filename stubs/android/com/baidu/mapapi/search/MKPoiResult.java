/*
 * Stand-in for the Baidu route-search SDK's MKPoiResult (a place search result): the stand-in route server never answers
 * with one.
 */
package com.baidu.mapapi.search;

public class MKPoiResult {
}
