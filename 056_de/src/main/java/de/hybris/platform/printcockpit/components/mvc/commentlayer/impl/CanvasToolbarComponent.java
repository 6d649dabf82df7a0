/*
 * Toolbar whose buttons only change the drawing mode of one canvas through a given canvas
 * controller. The constructor builds ten buttons: circle, rectangle, erase, undo, redo and five
 * stamps (accepted, declined, approved, not approved, checked). Each button gets an icon path, a
 * tooltip looked up by label key, and a click listener that holds on to the constructor's
 * controller and canvas. No button draws or edits anything itself; what happens on the canvas
 * afterwards depends on the mode set and on the controller's implementation. The order of the
 * appendChild calls at the end fixes the order of the buttons on screen.
 */
package de.hybris.platform.printcockpit.components.mvc.commentlayer.impl;

import de.hybris.platform.cockpit.components.canvas.Canvas;
import de.hybris.platform.cockpit.components.canvas.CanvasController;
import de.hybris.platform.cockpit.components.canvas.CanvasMode;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Toolbar;
import org.zkoss.zul.Toolbarbutton;

public class CanvasToolbarComponent extends Toolbar
{

	/**
	 * Label keys, not texts. Labels.getLabel resolves them in the current locale when the buttons
	 * are built, so a locale change later does not update existing tooltips.
	 */
	private static final String TOOLTIP_STAMP_NOT_APPROVED = "canvas.toolbar.tooltip.not_approved";
	private static final String TOOLTIP_STAMP_ACCEPTED = "canvas.toolbar.tooltip.accepted";
	private static final String TOOLTIP_STAMP_DECLINED = "canvas.toolbar.tooltip.declined";
	private static final String TOOLTIP_STAMP_APPROVED = "canvas.toolbar.tooltip.approved";
	private static final String TOOLTIP_STAMP_CHECKED = "canvas.toolbar.tooltip.checked";
	private static final String TOOLTIP_RECTANGLE = "canvas.toolbar.tooltip.rectangle";
	private static final String TOOLTIP_CIRCLE = "canvas.toolbar.tooltip.circle";
	private static final String TOOLTIP_ERASE = "canvas.toolbar.tooltip.erase";
	private static final String TOOLTIP_UNDO = "canvas.toolbar.tooltip.undo";
	private static final String TOOLTIP_REDO = "canvas.toolbar.tooltip.redo";

	/**
	 * Icon paths are relative, so they resolve against the page that hosts the toolbar.
	 */
	private static final String IMAGES_COMMENT_STAMP_NOT_APPROVED_PNG = "images/comment/stamp_not_approved.png";
	private static final String IMAGES_COMMENT_STAMP_APPROVED_PNG = "images/comment/stamp_approved.png";
	private static final String IMAGES_COMMENT_STAMP_DECLINED_PNG = "images/comment/stamp_declined.png";
	private static final String IMAGES_COMMENT_STAMP_ACCEPTED_PNG = "images/comment/stamp_accepted.png";
	private static final String IMAGES_COMMENT_STAMP_CHECKED_PNG = "images/comment/stamp_checked.png";

	private static final String IMAGES_COMMENT_RECTANGLE_PNG = "images/comment/rectangle.png";
	private static final String IMAGES_COMMENT_CIRCLE_PNG = "images/comment/circle.png";

	private static final String IMAGES_COMMENT_ERASE_PNG = "images/comment/erase.png";
	private static final String IMAGES_COMMENT_REDO_PNG = "images/comment/redo.png";

	private static final String IMAGES_COMMENT_UNDO_PNG = "images/comment/undo.png";


	/**
	 * Both arguments are captured by every listener. They must be non-null and must stay valid for
	 * as long as the toolbar lives, or a click fails inside the listener.
	 */
	public CanvasToolbarComponent(final CanvasController canvasController, final Canvas canvas)
	{

		final Toolbarbutton circleToolButton = new Toolbarbutton();
		circleToolButton.setImage(IMAGES_COMMENT_CIRCLE_PNG);
		circleToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_CIRCLE));
		circleToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// The circle tool maps to the ELIPSE mode, spelled as the enum constant is. The
				// click only selects the mode.
				canvasController.changeCanvasMode(canvas, CanvasMode.ELIPSE);

			}
		});

		final Toolbarbutton rectangleToolButton = new Toolbarbutton();
		rectangleToolButton.setImage(IMAGES_COMMENT_RECTANGLE_PNG);
		rectangleToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_RECTANGLE));
		rectangleToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Picks rectangle drawing. The shape itself is made by later pointer input on the
				// canvas, not by this click.
				canvasController.changeCanvasMode(canvas, CanvasMode.RECTANGLE);


			}
		});

		final Toolbarbutton eraseToolButton = new Toolbarbutton();
		eraseToolButton.setImage(IMAGES_COMMENT_ERASE_PNG);
		eraseToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_ERASE));
		eraseToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Erase is a mode too. Which shapes it removes is decided by the canvas while in
				// DELETE mode.
				canvasController.changeCanvasMode(canvas, CanvasMode.DELETE);


			}
		});

		final Toolbarbutton undoToolButton = new Toolbarbutton();
		undoToolButton.setImage(IMAGES_COMMENT_UNDO_PNG);
		undoToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_UNDO));
		undoToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Undo is sent as a mode change, not as a direct call, so its effect depends on
				// how the canvas reacts to entering UNDO mode.
				canvasController.changeCanvasMode(canvas, CanvasMode.UNDO);


			}
		});
		final Toolbarbutton redoToolButton = new Toolbarbutton();
		redoToolButton.setImage(IMAGES_COMMENT_REDO_PNG);
		redoToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_REDO));
		redoToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Redo follows the same route as undo, through a mode change on the canvas.
				canvasController.changeCanvasMode(canvas, CanvasMode.REDO);


			}
		});

		final Toolbarbutton stampAcceptedToolButton = new Toolbarbutton();
		stampAcceptedToolButton.setImage(IMAGES_COMMENT_STAMP_ACCEPTED_PNG);
		stampAcceptedToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_STAMP_ACCEPTED));
		stampAcceptedToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Each of the five stamp buttons selects its own stamp mode. Where and with which
				// image the stamp is placed is left to the canvas and its controller.
				canvasController.changeCanvasMode(canvas, CanvasMode.ACCEPTED);


			}
		});


		final Toolbarbutton stampDeclinedToolButton = new Toolbarbutton();
		stampDeclinedToolButton.setImage(IMAGES_COMMENT_STAMP_DECLINED_PNG);
		stampDeclinedToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_STAMP_DECLINED));
		stampDeclinedToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Selects the declined stamp mode. Like the other stamps, nothing is placed until
				// the canvas acts in that mode.
				canvasController.changeCanvasMode(canvas, CanvasMode.DECLINED);


			}
		});


		final Toolbarbutton stampApprovedToolButton = new Toolbarbutton();
		stampApprovedToolButton.setImage(IMAGES_COMMENT_STAMP_APPROVED_PNG);
		stampApprovedToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_STAMP_APPROVED));
		stampApprovedToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Selects the approved stamp mode, separate from the not-approved one below.
				canvasController.changeCanvasMode(canvas, CanvasMode.APPROVED);


			}
		});

		final Toolbarbutton stampNotApprovedToolButton = new Toolbarbutton();
		stampNotApprovedToolButton.setImage(IMAGES_COMMENT_STAMP_NOT_APPROVED_PNG);
		stampNotApprovedToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_STAMP_NOT_APPROVED));
		stampNotApprovedToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Selects the not-approved stamp mode.
				canvasController.changeCanvasMode(canvas, CanvasMode.NOT_APPROVED);


			}
		});

		final Toolbarbutton stampCheckedToolButton = new Toolbarbutton();
		stampCheckedToolButton.setImage(IMAGES_COMMENT_STAMP_CHECKED_PNG);
		stampCheckedToolButton.setTooltiptext(Labels.getLabel(TOOLTIP_STAMP_CHECKED));

		stampCheckedToolButton.addEventListener(Events.ON_CLICK, new EventListener()
		{

			public void onEvent(final Event event) throws Exception
			{
				// Selects the checked stamp mode, the last of the stamp tools.
				canvasController.changeCanvasMode(canvas, CanvasMode.CHECKED);


			}
		});

		// Buttons appear left to right in this order. Drawing tools come first, then erase, undo
		// and redo, then the stamps.
		appendChild(circleToolButton);
		appendChild(rectangleToolButton);
		appendChild(eraseToolButton);
		appendChild(undoToolButton);
		appendChild(redoToolButton);
		appendChild(stampAcceptedToolButton);
		appendChild(stampDeclinedToolButton);
		appendChild(stampApprovedToolButton);
		appendChild(stampNotApprovedToolButton);
		appendChild(stampCheckedToolButton);

	}

}
