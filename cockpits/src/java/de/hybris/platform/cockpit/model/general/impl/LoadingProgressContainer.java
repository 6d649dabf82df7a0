package de.hybris.platform.cockpit.model.general.impl;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Progressmeter;


/**
 * Shows how far a view that draws its items a few at a time has got ("3 / 10" and a progress bar), with a cancel
 * button that hides it; the view goes on while the container is visible and reads where to go on from
 * {@link #getIndex()}.
 */
public class LoadingProgressContainer extends Div
{
	private final Label label = new Label();
	private final Progressmeter progressmeter = new Progressmeter(0);
	private final Button cancelButton = new Button(Labels.getLabel("cancel"));
	private int index = 0;

	/**
	 * @param visible
	 *           whether the container is shown at first
	 */
	public LoadingProgressContainer(final boolean visible)
	{
		setSclass("loadingProgressContainer");
		setVisible(visible);
		progressmeter.setWidth("200px");
		appendChild(label);
		appendChild(progressmeter);
		appendChild(cancelButton);
		cancelButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				setVisible(false);
			}
		});
	}

	/**
	 * @return the index of the next item to draw
	 */
	public int getIndex()
	{
		return index;
	}

	/**
	 * Sets the progress: the items before index are drawn, of total.
	 */
	public void setValues(final int index, final int total)
	{
		this.index = index;
		label.setValue(index + " / " + total);
		progressmeter.setValue(total <= 0 ? 0 : Math.min(100, index * 100 / total));
	}

	/**
	 * Starts again at the first item.
	 */
	public void reset()
	{
		index = 0;
		label.setValue("");
		progressmeter.setValue(0);
	}

	/**
	 * Adds a listener of the cancel button (which hides the container itself).
	 */
	public void addCancelButtonEventListener(final String eventName, final EventListener listener)
	{
		cancelButton.addEventListener(eventName, listener);
	}
}
