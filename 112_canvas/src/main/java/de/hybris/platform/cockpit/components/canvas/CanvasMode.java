/*
 * Drawing, stamp and editing modes that a canvas and its listeners switch between.
 */
package de.hybris.platform.cockpit.components.canvas;

public enum CanvasMode
{
	APPROVED, NOT_APPROVED, // stamp
	DECLINED, ACCEPTED,
	DELETE,
	REDO, UNDO, CHECKED, ELIPSE, POLYGON, RECTANGLE, IDLE
}
