package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


/**
 * The editor of an attribute's value within the attribute's field (or within another chip): it holds the value,
 * whether the user may change it, the error of a value it refused, and the parameters that the structure gives it
 * (the attributes of its <code>&lt;attributeeditor&gt;</code> entry).
 */
public abstract class AbstractAttributeEditorChip extends AbstractChip
{
	private Object value;
	private final Set<AttributeValueChangeListener> listeners = new LinkedHashSet<>();
	private boolean editable = true;
	private Exception error;
	private Object wrongValue;
	private Map<String, String> parameters = Collections.emptyMap();
	private Object initialValue;
	private boolean optional = true;
	private int width;

	protected AbstractAttributeEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Creates the editor with the value read from the item (see {@link #setInitialValue(Object)}).
	 */
	protected AbstractAttributeEditorChip(final DisplayState displayState, final Chip parent, final Object initialValue)
	{
		this(displayState, parent);
		setInitialValue(initialValue);
	}

	/**
	 * @return the field of the item's editor that the editor belongs to (its parent), null if it belongs to none
	 */
	public AttributeChip getAttributeChip()
	{
		return getParent() instanceof AttributeChip ? (AttributeChip) getParent() : null;
	}

	public Object getValue()
	{
		return value;
	}

	/**
	 * Sets the value; the listeners are told if it differs from the one held.
	 */
	public void setValue(final Object value)
	{
		final Object old = this.value;
		this.value = value;
		if (!Objects.equals(old, value))
		{
			final AttributeValueChangeEvent event = new AttributeValueChangeEvent(this, old, value);
			for (final AttributeValueChangeListener listener : new ArrayList<>(listeners))
			{
				listener.notifyAttributeValueChange(event);
			}
		}
	}

	/**
	 * Takes the text posted under the chip's ID ({@link #getID()}) as the chip's text (see {@link #takeText(String)});
	 * a chip that isn't editable ignores it.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		final List<String> texts = events.get(getID());
		if (isEditable() && texts != null && !texts.isEmpty())
		{
			takeText(texts.get(0));
		}
	}

	/**
	 * Takes the text that the user entered: it becomes the value (an empty text none), which sub classes read as
	 * their kind of value.
	 */
	protected void takeText(final String text)
	{
		setValue(text == null || text.isEmpty() ? null : text);
	}

	/**
	 * Sets the value read from the item, without telling the listeners.
	 */
	public void setInitialValue(final Object value)
	{
		this.value = value;
		this.initialValue = value;
	}

	/**
	 * @return the value that the editor was given by {@link #setInitialValue(Object)}
	 */
	public Object getInitialValue()
	{
		return initialValue;
	}

	/**
	 * @return whether the value differs from the one the editor was given by {@link #setInitialValue(Object)}
	 */
	public boolean isChanged()
	{
		return !Objects.equals(value, initialValue);
	}

	public boolean isOptional()
	{
		return optional;
	}

	public void setOptional(final boolean optional)
	{
		this.optional = optional;
	}

	/**
	 * @return the width of the editor's field in pixels, 0 for the page's default
	 */
	public int getWidth()
	{
		return width;
	}

	public void setWidth(final int width)
	{
		this.width = width;
	}

	/**
	 * @return false if the editor refused the value given to it, or holds none although it is not optional
	 */
	public boolean containsValidValue()
	{
		return error == null && (optional || value != null);
	}

	/**
	 * Tells the listener of each change of the value from now on (once, however often it is added).
	 */
	public void addAttributeValueChangeListener(final AttributeValueChangeListener listener)
	{
		listeners.add(listener);
	}

	/**
	 * @return the listeners told of each change of the value
	 */
	public Set<AttributeValueChangeListener> getAttributeValueChangeListeners()
	{
		return Collections.unmodifiableSet(listeners);
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(final boolean editable)
	{
		this.editable = editable;
	}

	/**
	 * @return the parameters of the editor, by name
	 */
	public Map<String, String> getParameters()
	{
		return parameters;
	}

	public void setParameters(final Map<String, String> parameters)
	{
		this.parameters = parameters == null ? Collections.emptyMap() : new LinkedHashMap<>(parameters);
	}

	/**
	 * Marks the value that the editor refused, with the reason.
	 */
	protected void setError(final Exception exc, final Object wrongValue)
	{
		this.error = exc;
		this.wrongValue = wrongValue;
	}

	protected void clearError()
	{
		error = null;
		wrongValue = null;
	}

	/**
	 * @return the reason why the editor refused a value, null if it holds none
	 */
	public String getError()
	{
		return error == null ? null : error.getMessage();
	}

	/**
	 * @return the value that the editor refused, null if none
	 */
	public Object getWrongValue()
	{
		return wrongValue;
	}
}
