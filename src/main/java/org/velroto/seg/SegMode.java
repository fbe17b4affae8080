/*
 * Segmentation mode. SegServer maps request type 1 to MIN and every other type to MAX.
 */
package org.velroto.seg;

public enum SegMode {
	MAX,MIN;
}
