package de.hybris.platform.hmc;

import de.hybris.platform.hmc.generic.ToolbarActionChip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * A list field of a toolbar that offers entries to choose one of: sub classes create the entries and may choose
 * another default than the first; the form value posted under the chip's name chooses the entry of that display value.
 */
public abstract class AbstractSelectToolbarActionChip extends ToolbarActionChip
{
	private final String image;
	private final String name;
	private final String javaScript;
	private String label;
	private String tooltip;
	private int alignment;
	private boolean commandAction;
	private boolean useComparator;
	private Comparator<Object> comparator;
	private List<Entry> entries;
	private Entry selectedEntry;
	private boolean selectionDetermined;

	/**
	 * @param image
	 *           the icon shown before the list, null for none
	 * @param name
	 *           the name of the form value that the list posts
	 * @param javaScript
	 *           the script that the page runs when the choice changes, null for none
	 */
	protected AbstractSelectToolbarActionChip(final DisplayState displayState, final AbstractToolbarChip parent,
			final String image, final String name, final String javaScript)
	{
		super(displayState, parent);
		this.image = image;
		this.name = name;
		this.javaScript = javaScript;
	}

	/**
	 * @return the entries offered (a list of {@link Entry})
	 */
	protected abstract List createEntries();

	/**
	 * @return the entries, created once (until {@link #resetEntries()}), by their labels if the chip sorts them
	 */
	@SuppressWarnings("unchecked")
	public List<Entry> getEntries()
	{
		if (entries == null)
		{
			final List<Entry> created = new ArrayList<>(createEntries());
			if (comparator != null)
			{
				created.sort(comparator);
			}
			else if (useComparator)
			{
				created.sort(Comparator.comparing(Entry::getLabel, Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER)));
			}
			entries = created;
		}
		return entries;
	}

	/**
	 * Drops the entries, so that they are created anew when next asked for.
	 */
	public void resetEntries()
	{
		entries = null;
	}

	/**
	 * @return the entry of the display value, null if none has it
	 */
	public Entry getEntryByDisplayValue(final String displayValue)
	{
		for (final Entry entry : getEntries())
		{
			if (entry.getDisplayValue() != null && entry.getDisplayValue().equals(displayValue))
			{
				return entry;
			}
		}
		return null;
	}

	/**
	 * @return the entry chosen when none was chosen: the first, null if there is none
	 */
	protected Entry getDefaultSelectedEntry()
	{
		return getEntries().isEmpty() ? null : getEntries().get(0);
	}

	/**
	 * @return the chosen entry; the default one (see {@link #getDefaultSelectedEntry()}) until one is chosen
	 */
	public Entry getSelectedEntry()
	{
		if (!selectionDetermined)
		{
			selectionDetermined = true;
			selectedEntry = getDefaultSelectedEntry();
		}
		return selectedEntry;
	}

	/**
	 * Chooses the entry; null goes back to the default entry.
	 */
	public void setSelectedEntry(final Entry entry)
	{
		selectedEntry = entry;
		selectionDetermined = entry != null;
	}

	/**
	 * @return the value of the chosen entry, null if none is chosen
	 */
	public Object getSelectedValue()
	{
		final Entry entry = getSelectedEntry();
		return entry == null ? null : entry.getValue();
	}

	/**
	 * Chooses the entry of the value (no entry if none holds it).
	 */
	public void setSelectedValue(final Object value)
	{
		Entry found = null;
		for (final Entry entry : getEntries())
		{
			if (value == null ? entry.getValue() == null : value.equals(entry.getValue()))
			{
				found = entry;
				break;
			}
		}
		selectedEntry = found;
		selectionDetermined = true;
	}

	/**
	 * Chooses the entry whose display value was posted under the chip's name.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		final List<String> posted = events.get(getName());
		if (posted != null && !posted.isEmpty())
		{
			setSelectedEntry(getEntryByDisplayValue(posted.get(0)));
		}
	}

	/**
	 * @return the name of the form value that the list posts (see {@link #getProposedUniqueName()})
	 */
	public String getName()
	{
		return getProposedUniqueName();
	}

	/**
	 * @return the name given; a sub class makes it unique where one toolbar shows beside others of its kind
	 */
	@Override
	protected String getProposedUniqueName()
	{
		return name;
	}

	/**
	 * @return the console's JSP of a toolbar's list field
	 */
	@Override
	public String getJSPURI()
	{
		return "/WEB-INF/jsp/selectToolbarActionChip.jsp";
	}

	public String getImage()
	{
		return image;
	}

	public String getJavaScript()
	{
		return javaScript;
	}

	/**
	 * @return the text key of the list's label
	 */
	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}

	/**
	 * @return the text key of the list's tooltip
	 */
	public String getTooltip()
	{
		return tooltip;
	}

	public void setTooltip(final String tooltip)
	{
		this.tooltip = tooltip;
	}

	/**
	 * @return where the toolbar places the chip: 0 left, 1 centre, 2 right
	 */
	public int getAlignment()
	{
		return alignment;
	}

	public void setAlignment(final int alignment)
	{
		this.alignment = alignment;
	}

	/**
	 * @return whether a change of the choice submits the page at once
	 */
	public boolean isCommandAction()
	{
		return commandAction;
	}

	public void setCommandAction(final boolean commandAction)
	{
		this.commandAction = commandAction;
	}

	/**
	 * Sets whether the entries are sorted by their labels.
	 */
	public void setUseComparator(final boolean useComparator)
	{
		this.useComparator = useComparator;
		entries = null;
	}

	/**
	 * Sorts the entries with the comparator (of {@link Entry}s) from now on.
	 */
	public void setComparator(final Comparator<Object> comparator)
	{
		this.comparator = comparator;
		entries = null;
	}

	/**
	 * @return the name of the list's form field: its name (see {@link #getName()}); a list of a chip's toolbar names it
	 *         as that chip's field
	 */
	public String getFieldName()
	{
		return getName();
	}

	/**
	 * The base of the orders of a list's entries: it compares texts by the rules of the display state's language.
	 */
	public abstract static class EntryComparator implements Comparator<Object>
	{
		/**
		 * @return the collator of the current display state's locale
		 */
		protected Collator getCollator()
		{
			final DisplayState state = DisplayState.getCurrent();
			return Collator.getInstance(state == null ? Locale.ENGLISH : state.getLocale());
		}
	}

	/**
	 * An entry of the list: its label (shown), its display value (posted by the form) and the value it stands for.
	 */
	public static class Entry
	{
		private final String label;
		private final String displayValue;
		private final Object value;
		private String style;

		public Entry(final String label, final String displayValue, final Object value)
		{
			this.label = label;
			this.displayValue = displayValue;
			this.value = value;
		}

		public String getLabel()
		{
			return label;
		}

		public String getDisplayValue()
		{
			return displayValue;
		}

		/**
		 * @return the label, the name by which the entries are sorted
		 */
		public String getDisplayName()
		{
			return label;
		}

		/**
		 * @return the style of the entry's option, null for none
		 */
		public String getStyle()
		{
			return style;
		}

		public void setStyle(final String style)
		{
			this.style = style;
		}

		public Object getValue()
		{
			return value;
		}
	}
}
