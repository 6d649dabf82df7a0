package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.generic.ComposedChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;


/**
 * The field of one attribute in an editor: the value the editor read (its initial value) and the text the user
 * entered. Atomic values (texts, numbers, booleans, dates) and enumeration values are edited as text, or chosen from
 * the list of an editor chip that the structure names for the attribute; references and collections are shown.
 */
public class AttributeChip extends AbstractChip implements AttributeValueChangeListener, ComposedChip
{
	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private final AttributeDescriptor descriptor;
	private Object initialValue;
	private String text;
	private AbstractAttributeEditorChip editor;
	private int labelWidth;

	public AttributeChip(final DisplayState displayState, final Chip parent, final AttributeDescriptor descriptor)
	{
		super(displayState, parent);
		this.descriptor = descriptor;
	}

	public String getAttributeQualifier()
	{
		return descriptor.getQualifier();
	}

	public AttributeDescriptor getAttributeDescriptor()
	{
		return descriptor;
	}

	/**
	 * @return the type of the attribute's values
	 */
	public Type getAttributeType()
	{
		return descriptor.getAttributeType();
	}

	/**
	 * @return the name of the form field that posts the field's text: <code>attr_&lt;qualifier&gt;</code>
	 */
	public String getFieldName()
	{
		return "attr_" + descriptor.getQualifier();
	}

	/**
	 * @return the label of the field: the attribute's qualifier
	 */
	public String getLabel()
	{
		return descriptor.getQualifier();
	}

	/**
	 * @return the editor chip of the field (a list it offers its values in, say), null for a field edited as text
	 */
	public AbstractAttributeEditorChip getEditor()
	{
		return editor;
	}

	/**
	 * @return the editor chip of the field, none for a field edited as text
	 */
	@Override
	public List getChildren()
	{
		return editor == null ? Collections.emptyList() : Collections.singletonList(editor);
	}

	/**
	 * Makes the field edit its value through the editor chip (offer the values of a list, say) instead of a text.
	 */
	public void setEditor(final AbstractAttributeEditorChip editor)
	{
		this.editor = editor;
		editor.addAttributeValueChangeListener(this);
	}

	/**
	 * Shows the value that the editor chip was given (by another chip that its value follows, say).
	 */
	@Override
	public void notifyAttributeValueChange(final AttributeValueChangeEvent event)
	{
		text = format(event.getNewValue());
	}

	/**
	 * Sets the value read from the item; the field shows it.
	 */
	public void setInitialValue(final Object value)
	{
		initialValue = value;
		text = format(value);
		if (editor != null)
		{
			editor.setInitialValue(value);
		}
	}

	public Object getInitialValue()
	{
		return initialValue;
	}

	/**
	 * @return the text the field shows
	 */
	public String getText()
	{
		return text;
	}

	/**
	 * Takes the text the user entered (ignored for a field that isn't editable); a field with a list takes the position
	 * of the value chosen (none for a text that is no position), one with another editor chip gives it the text as its
	 * value.
	 */
	public void setText(final String text)
	{
		if (isEditable() && editor != null && !(editor instanceof StringSelectEditorChip))
		{
			final String entered = text == null ? "" : text;
			editor.setValue(entered.isEmpty() ? null : entered);
			this.text = entered;
		}
		else if (isEditable() && editor != null)
		{
			int pos;
			try
			{
				pos = Integer.parseInt(text == null ? "" : text.trim());
			}
			catch (final NumberFormatException e)
			{
				pos = -1;
			}
			((StringSelectEditorChip) editor).setValue(pos);
			this.text = format(editor.getValue());
		}
		else if (isEditable())
		{
			this.text = text == null ? "" : text.trim();
		}
	}

	/**
	 * @return whether the attribute is a value that the user may write: a writable one, or an initial one of an item not
	 *         created yet; an atomic, enumeration or item value (an item by its PK), or any value whose editor chip is
	 *         editable; the times the platform keeps are never written
	 */
	public boolean isEditable()
	{
		final Type type = getAttributeType();
		final GenericItemChip editor = GenericHelper.getItemChip(getParent());
		final boolean creating = editor != null && editor.getItem() == null;
		return ((descriptor.getModifiers() & AttributeDescriptor.WRITE_FLAG) != 0
				|| creating && (descriptor.getModifiers() & AttributeDescriptor.INITIAL_FLAG) != 0)
				&& (this.editor != null ? this.editor.isEditable() : type instanceof AtomicType || type instanceof EnumerationType
						|| type instanceof ComposedType)
				&& !Item.CREATION_TIME.equalsIgnoreCase(descriptor.getQualifier())
				&& !Item.MODIFIED_TIME.equalsIgnoreCase(descriptor.getQualifier());
	}

	/**
	 * @return the width of the field's label in pixels, 0 for the page's default
	 */
	public int getLabelWidth()
	{
		return labelWidth;
	}

	public void setLabelWidth(final int labelWidth)
	{
		this.labelWidth = labelWidth;
	}

	public boolean isMandatory()
	{
		return !descriptor.isOptional();
	}

	/**
	 * @return whether the text differs from the initial value's
	 */
	public boolean isChanged()
	{
		return isEditable() && !format(initialValue).equals(text);
	}

	/**
	 * @return the value of the editor chip, else of the text (null for an empty text); a field that isn't editable
	 *         holds the value read from the item, which its text only shows
	 * @throws IllegalArgumentException
	 *            if the text is no value of the attribute's type, or the editor chip refused the value given to it
	 */
	public Object getValue()
	{
		if (editor != null && editor.getError() != null)
		{
			throw new IllegalArgumentException(editor.getError());
		}
		if (editor != null)
		{
			return editor.getValue();
		}
		return isEditable() ? parse(getAttributeType(), text, getLabel()) : initialValue;
	}

	/**
	 * @return the value of the text for an attribute of the type (atomic values, enumeration values by code, items of
	 *         the type by PK, the text itself for other types), null for an empty text
	 * @throws IllegalArgumentException
	 *            if the text is no value of the type
	 */
	public static Object parse(final Type type, final String text, final String label)
	{
		if (text == null || text.isEmpty())
		{
			return null;
		}
		if (type instanceof EnumerationType)
		{
			return EnumerationManager.getInstance().getEnumerationValue(type.getCode(), text);
		}
		if (type instanceof ComposedType)
		{
			final Item item;
			try
			{
				item = JaloSession.getCurrentSession().getItem(PK.parse(text));
			}
			catch (final JaloItemNotFoundException | NumberFormatException e)
			{
				throw new IllegalArgumentException(text + " is no item of " + label, e);
			}
			if (!((ComposedType) type).isAssignableFrom(item.getComposedType()))
			{
				throw new IllegalArgumentException(text + " is no " + type.getCode());
			}
			return item;
		}
		if (!(type instanceof AtomicType))
		{
			return text;
		}
		final Class javaClass = ((AtomicType) type).getJavaClass();
		try
		{
			if (javaClass == Integer.class)
			{
				return Integer.valueOf(text);
			}
			if (javaClass == Long.class)
			{
				return Long.valueOf(text);
			}
			if (javaClass == Double.class)
			{
				return Double.valueOf(text);
			}
			if (javaClass == Float.class)
			{
				return Float.valueOf(text);
			}
			if (javaClass == BigDecimal.class)
			{
				return new BigDecimal(text);
			}
			if (javaClass == Character.class)
			{
				if (text.length() != 1)
				{
					throw new NumberFormatException("one character expected");
				}
				return Character.valueOf(text.charAt(0));
			}
			if (javaClass == Boolean.class)
			{
				if (!"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text))
				{
					throw new NumberFormatException("true or false expected");
				}
				return Boolean.valueOf(text);
			}
			if (javaClass == Date.class)
			{
				return new SimpleDateFormat(DATE_FORMAT).parse(text);
			}
		}
		catch (final NumberFormatException | ParseException e)
		{
			throw new IllegalArgumentException(text + " is no value of " + label, e);
		}
		return text;
	}

	/**
	 * @return the text that shows the value: dates in {@value #DATE_FORMAT}, enumeration values by code, items by PK,
	 *         collections joined by commas
	 */
	public static String format(final Object value)
	{
		if (value == null)
		{
			return "";
		}
		if (value instanceof Date)
		{
			return new SimpleDateFormat(DATE_FORMAT).format((Date) value);
		}
		if (value instanceof EnumerationValue)
		{
			return ((EnumerationValue) value).getCode();
		}
		if (value instanceof Item)
		{
			return ((Item) value).getPK().toString();
		}
		if (value instanceof Collection)
		{
			final StringJoiner joined = new StringJoiner(", ");
			for (final Object each : (Collection) value)
			{
				joined.add(format(each));
			}
			return joined.toString();
		}
		return value.toString();
	}
}
