/*
 * Stand-in for the Baidu map SDK's Overlay: a layer that a MapView holds.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
