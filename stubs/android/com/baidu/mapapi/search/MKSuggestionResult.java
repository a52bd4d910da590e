/*
 * Stand-in for the Baidu route-search SDK's MKSuggestionResult (a place-name suggestion result): the stand-in route server never answers
 * with one.
 */
package com.baidu.mapapi.search;

public class MKSuggestionResult {
}
