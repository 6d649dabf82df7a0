package de.hybris.platform.printcockpit.view.table;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.CheckEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;

public abstract class AttributeEditor
{
	protected AttributeConfiguration attrConfig;
	protected Component editor;
	protected ItemModel model;

	public AttributeEditor(final AttributeConfiguration attrConfig)
	{
		this.attrConfig = attrConfig;
	}

	/**
	 * Each call adds three more listeners, so calling it twice on one component saves twice per
	 * event.
	 */
	public void addAttributeValueChangedListener(final Component component)
	{
		// common attribute value changed listening
		component.addEventListener(Events.ON_BLUR, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				// A CheckEvent is skipped here so that checkbox saves come only from the onCheck
				// listener below.
				if (!(event instanceof CheckEvent))//Checkbox have its own listener
				{
					FenleNoTools.saveTableEditor();
				}
			}
		});
		component.addEventListener(Events.ON_SELECT, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				FenleNoTools.saveTableEditor();
			}
		});
		component.addEventListener(Events.ON_CHECK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				if (event instanceof CheckEvent)
				{
					FenleNoTools.saveTableEditor();
				}
			}
		});
	}

	/**
	 * A callback which can be overridden by subclass. Stores the given model.
	 * 
	 */
	public void componentCreated(final ItemModel model)
	{
		// Overwrites any model stored before, so only the latest one is kept.
		this.model = model;
	}

	/**
	 * Creating editor component. Implement this method only in sub-classes.
	 * 
	 * @return The single global editor component which is not tied to a specific table row, used as long as the attribute
	 *         editor is alive. If such an editor is not present for some row, it is created when needed using
	 *         <code>createEditorComponent()</code>
	 * 
	 */
	public abstract Component createEditorComponent();

	/**
	 * returns the single global editor component, creating if needed.
	 * 
	 */
	public final Component getEditorComponent()
	{
		// The component is created on first use and then shared by every row until the editor
		// field is reset.
		if (editor == null)
		{
			editor = createEditorComponent();
		}
		return editor;
	}

	public abstract Object getValue();

	public abstract void setValue(Object value);
}
