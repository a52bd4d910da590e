/*
 * Stand-in for the Baidu route-search SDK's MKShareUrlResult (a share-link result): the stand-in route server never answers
 * with one.
 */
package com.baidu.mapapi.search;

public class MKShareUrlResult {
}
