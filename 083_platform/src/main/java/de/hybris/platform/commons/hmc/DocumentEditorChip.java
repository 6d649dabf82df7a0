/*
 * Shows, inside an item editor, a format selector and one document list per format available for
 * the item. reload fills the format list, sorted by display string, and drops the cached selector
 * and lists. These are then rebuilt lazily from that list, so before any reload the list is empty
 * and so are they. The create_document event formats the item with the selected format and appends
 * the result to that format's list. save writes every built list back through CommonsManager, and
 * isChanged reports removals.
 */
package de.hybris.platform.commons.hmc;

import de.hybris.platform.commons.constants.GeneratedCommonsConstants;
import de.hybris.platform.commons.jalo.CommonsManager;
import de.hybris.platform.commons.jalo.Document;
import de.hybris.platform.commons.jalo.Format;
import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.SpecialReloadChip;
import de.hybris.platform.hmc.SpecialSaveChip;
import de.hybris.platform.hmc.attribute.SimpleSelectLayoutChip;
import de.hybris.platform.hmc.generic.ChangeIndicatorChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemListEntryChip;
import de.hybris.platform.hmc.generic.GenericReferenceListEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Special HMC chip that renders a UI for documents. For creating new documents you can choose a {@link Format format}
 * from a select box. This format is being used to format the target {@link Item}.
 */
public class DocumentEditorChip extends CustomChip implements SpecialSaveChip, SpecialReloadChip, ChangeIndicatorChip
{
	private static final String JSP_URI = "/ext/commons/documentEditorChip.jsp";

	private static final String LABELWIDTH = "labelwidth";
	private static final String FORMATSWIDTH = "formatswidth";
	private static final String DOCUMENTSWIDTH = "documentswidth";

	private static final int DEFAULT_LABELWIDTH = Config.getInt("hmc.default.labelwidth", 100);
	private static final int DEFAULT_FORMATSWIDTH = Config.getInt("hmc.default.valuewidth", 224);
	private static final int DEFAULT_DOCUMENTSWIDTH = Config.getInt("hmc.default.documentswidth", 595);

	public static final String CREATE_DOCUMENT = "create_document";

	private int labelWidth = DEFAULT_LABELWIDTH;
	private int formatsWidth = DEFAULT_FORMATSWIDTH;
	private int documentsWidth = DEFAULT_DOCUMENTSWIDTH;

	private Item item;

	private SimpleSelectLayoutChip formatSelectEditorChip;
	/**
	 * Maps each Format to its list editor; null until first needed after construction or reload,
	 * and save treats null as nothing to write.
	 */
	private Map documentLists;
	private final List formatList = new ArrayList();

	/**
	 * Once set by isChanged it stays true until reload.
	 */
	private boolean changed = false;

	public DocumentEditorChip(final DisplayState ds, final Chip parent, final Map parameters, final String jspURI)
	{
		super(ds, parent, parameters, jspURI);
		initialize();
	}

	/**
	 * A width parameter, when present, replaces its configured default. A non-numeric value or 0
	 * falls back to the default, so "abc" or "0" for labelwidth both give the label default, while
	 * a negative number is kept.
	 */
	private void initialize()
	{
		if (getParameter(LABELWIDTH) != null)
		{
			try
			{
				labelWidth = Integer.parseInt(getParameter(LABELWIDTH));
			}
			catch (final NumberFormatException e)
			{
				labelWidth = DEFAULT_LABELWIDTH;
			}
			if (labelWidth == 0)
			{
				labelWidth = DEFAULT_LABELWIDTH;
			}
		}

		if (getParameter(FORMATSWIDTH) != null)
		{
			try
			{
				formatsWidth = Integer.parseInt(getParameter(FORMATSWIDTH));
			}
			catch (final NumberFormatException e)
			{
				formatsWidth = DEFAULT_FORMATSWIDTH;
			}
			if (formatsWidth == 0)
			{
				formatsWidth = DEFAULT_FORMATSWIDTH;
			}
		}

		if (getParameter(DOCUMENTSWIDTH) != null)
		{
			try
			{
				documentsWidth = Integer.parseInt(getParameter(DOCUMENTSWIDTH));
			}
			catch (final NumberFormatException e)
			{
				documentsWidth = DEFAULT_DOCUMENTSWIDTH;
			}
			if (documentsWidth == 0)
			{
				documentsWidth = DEFAULT_DOCUMENTSWIDTH;
			}
		}
	}

	/**
	 * Only the create button is handled. Nothing is created without a selected format. Failures
	 * are printed and posted as error messages. The event is removed from the map in every case.
	 */
	@Override
	public void processEvents(final Map events)
	{
		if (isButtonPushed(events, CREATE_DOCUMENT))
		{
			if (getSelectedFormat() != null)
			{
				try
				{
					// The document joins the selected format's list editor, so the next save
					// passes it to setDocuments with that list.
					final Document newDocument = getSelectedFormat().format(getItem());
					getDocumentListChip().getListChip().addListEntry(
							new GenericItemListEntryChip(getDisplayState(), getDocumentListChip().getListChip(), newDocument));
				}
				catch (final JaloBusinessException e)
				{
					e.printStackTrace();
					postErrorMessage(e.getLocalizedMessage());
				}
				catch (final Exception e)
				{
					e.printStackTrace();
					postErrorMessage(e.getLocalizedMessage());
				}
			}
			events.remove(CREATE_DOCUMENT);
		}
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	/**
	 * Writes each built list as the full document collection of its format, skipping formats that
	 * are no longer alive.
	 */
	@Override
	public void save()
	{
		if (documentLists != null)
		{
			for (final Iterator iter = documentLists.keySet().iterator(); iter.hasNext();)
			{
				final Format format = (Format) iter.next();

				if (format.isAlive())
				{
					final Collection documents = (Collection) ((GenericReferenceListEditorChip) documentLists.get(format)).getValue();
					try
					{
						CommonsManager.getInstance().setDocuments(getItem(), format, documents);
					}
					catch (final ConsistencyCheckException e)
					{
						// A failed format is printed and posted as an error message. The remaining formats are still saved.
						e.printStackTrace();
						postErrorMessage(e.getLocalizedMessage());
					}
				}
			}
		}
	}

	/**
	 * Refills the shared format list and sorts it with FormatComparator; the selector and lists
	 * are dropped so they are rebuilt against it. Without an item the list stays empty.
	 */
	@Override
	public void reload()
	{
		getFormatList().clear();

		if (getItem() != null)
		{
			getFormatList().addAll(CommonsManager.getInstance().getFormatsForItem(getItem()));
			Collections.sort(getFormatList(), FormatComparator.getInstance());
		}

		this.formatSelectEditorChip = null;
		this.documentLists = null;

		this.changed = false;

	}

	public int getDocumentsWidth()
	{
		return documentsWidth;
	}


	public int getFormatsWidth()
	{
		return formatsWidth;
	}

	public int getLabelWidth()
	{
		return labelWidth;
	}

	protected List getFormatList()
	{
		return formatList;
	}

	/**
	 * Also drives the selector and every list editor, whose overrides delegate here.
	 */
	public boolean isEditable()
	{
		if (getItem() != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isCreateButtonActive()
	{
		if (isEditable() && getSelectedFormat() != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Fetches the item through the enclosing item chip and caches it once found; while none is
	 * found, the lookup repeats on each call.
	 */
	private Item getItem()
	{
		if (this.item == null)
		{
			this.item = GenericHelper.getItemChip(this) != null ? GenericHelper.getItemChip(this).getItem() : null;
		}
		return this.item;
	}

	/**
	 * Built once an item is known and cached until reload. If the Format type is missing, the
	 * exception is printed and null returned, so no format is selected and the create button stays
	 * inactive.
	 */
	public SimpleSelectLayoutChip getFormatSelectionEditorChip()
	{
		if (formatSelectEditorChip == null && getItem() != null)
		{
			try
			{
				final ComposedType formatType = (ComposedType) TypeManager.getInstance().getType(GeneratedCommonsConstants.TC.FORMAT);
				formatSelectEditorChip = new SimpleSelectLayoutChip(getDisplayState(), this, formatType, getFormatList())
				{
					@Override
					protected String toString(final Object value)
					{
						return getFormatDisplayString((Format) value);
					}

					@Override
					public boolean isEditable()
					{
						return DocumentEditorChip.this.isEditable();
					}
				};

				formatSelectEditorChip.setSubmitForm(true);

				// With at least one format the empty choice is made non-optional and hidden and a
				// start value is set.
				if (!getFormatList().isEmpty())
				{
					formatSelectEditorChip.setOptional(false);
					formatSelectEditorChip.setHideNull(true);
					formatSelectEditorChip.setValue(0);
				}
			}
			catch (final JaloItemNotFoundException e)
			{
				e.printStackTrace();
			}
		}

		return formatSelectEditorChip;
	}

	/**
	 * Each part uses the name, or the code if the name is null: a type with code T1 and no name
	 * plus a format named Invoice gives "(T1) Invoice".
	 */
	public static String getFormatDisplayString(final Format format)
	{
		if (format == null)
		{
			return getLocalizedString("notdefined");
		}

		final String documentType = format.getDocumentType().getName() != null ? format.getDocumentType().getName() : format
				.getDocumentType().getCode();
		final String formatName = format.getName() != null ? format.getName() : format.getCode();
		return "(" + documentType + ") " + formatName;
	}

	private Format getSelectedFormat()
	{
		return getFormatSelectionEditorChip() != null ? (Format) getFormatSelectionEditorChip().getValue() : null;
	}

	public GenericReferenceListEditorChip getDocumentListChip()
	{
		return getDocumentListChip(getSelectedFormat());
	}

	/**
	 * Builds all lists on first call; a null or unknown format yields null.
	 */
	protected GenericReferenceListEditorChip getDocumentListChip(final Format format)
	{
		if (documentLists == null)
		{
			documentLists = createDocumentLists();
		}

		return (GenericReferenceListEditorChip) documentLists.get(format);
	}

	/**
	 * One list editor per format in the current list, filled with the documents CommonsManager
	 * holds for the item and that format.
	 */
	private Map createDocumentLists()
	{
		final CollectionType documentCollectionType = (CollectionType) TypeManager.getInstance().getType(
				"DocumentCollection");

		documentLists = new HashMap();
		for (final Iterator formatIter = getFormatList().iterator(); formatIter.hasNext();)
		{
			final Format format = (Format) formatIter.next();
			final Collection documentList = CommonsManager.getInstance().getDocuments(getItem(), format);

			final GenericReferenceListEditorChip documentListEditorChip = new GenericReferenceListEditorChip(getDisplayState(), this,
					documentCollectionType, documentList, true)
			{
				@Override
				public boolean isEditable()
				{
					return DocumentEditorChip.this.isEditable();
				}
			};

			removeContextMenuEntries(documentListEditorChip);

			documentLists.put(format, documentListEditorChip);
		}

		return documentLists;
	}

	/**
	 * Entries with a null event are kept.
	 */
	private void removeContextMenuEntries(final GenericReferenceListEditorChip listEditor)
	{
		for (final Iterator iter = listEditor.getListChip().getMenuEntries().iterator(); iter.hasNext();)
		{
			final String event = ((MenuEntry) iter.next()).getEvent();
			if (event != null)
			{
				if (event.equals("create") || event.equals("copy"))
				{
					iter.remove();
				}
			}
		}
	}

	/**
	 * Only a shorter list for the selected format counts: 3 documents initially and 2 now sets the
	 * flag, while an equal or larger size does not.
	 */
	@Override
	public boolean isChanged()
	{
		if (changed)
		{
			return true;
		}

		if (getItem() == null)
		{
			return false;
		}

		if (getDocumentListChip() != null
				&& ((Collection) getDocumentListChip().getValue()).size() < ((Collection) getDocumentListChip().getInitialValue())
						.size())
		{
			changed = true;
		}

		return changed;
	}

	/**
	 * Helper class for sorting a List of {@link Format}s
	 * 
	 */
	public static class FormatComparator implements Comparator, Serializable
	{
		private static FormatComparator instance;

		private FormatComparator()
		{
		}

		/**
		 * Lazily creates the one shared comparator; synchronized so concurrent first calls receive
		 * the same instance.
		 */
		public static synchronized FormatComparator getInstance()
		{
			if (instance == null)
			{
				instance = new FormatComparator();
			}

			return instance;
		}

		/**
		 * Nulls sort last, and two formats compare by display string, ordering by document type
		 * label first. Any other non-null pair throws ClassCastException.
		 */
		@Override
		public int compare(final Object entry1, final Object entry2)
		{
			if (entry1 == null && entry2 == null)
			{
				return 0;
			}
			if (entry1 == null)
			{
				return 1;
			}
			if (entry2 == null)
			{
				return -1;
			}

			if (entry1 instanceof Format && entry2 instanceof Format)
			{
				return getFormatDisplayString((Format) entry1).compareTo(getFormatDisplayString((Format) entry2));
			}

			throw new ClassCastException("Can only compare Format instances! Entry1: " + entry1.getClass() + " / Entry2: "
					+ entry2.getClass());
		}
	}
}
