/*
 * Stand-in for the Baidu route-search SDK's MKAddrInfo (an address look-up result): the stand-in route server never answers
 * with one.
 */
package com.baidu.mapapi.search;

public class MKAddrInfo {
}
