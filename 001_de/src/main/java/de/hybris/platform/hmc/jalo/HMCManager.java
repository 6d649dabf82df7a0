/*
 * Keeps the structure XML of the "hmc" extension, together with its timestamp and a dump media,
 * and moves any older copy into a media item. The structure is read first from a Media with code
 * HMC_STRUCTURE_MEDIA and otherwise from older metainformation properties, which are then copied
 * into the media and cleared. The class also marks sessions through a session context attribute
 * and decides which item changes are logged. It builds ChangedItemAttributes lists for created,
 * modified and removed items, and passes the PK-based log calls on to JaloConnection.
 * createEssentialData makes the media folder that createStructureMedia and
 * getOrCreateStructureDumpMedia put their media into, so it has to run before either can create
 * one with a folder.
 */
package de.hybris.platform.hmc.jalo;

import de.hybris.platform.constants.GeneratedCoreConstants;
import de.hybris.platform.core.Constants;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.constants.GeneratedHMCConstants;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloOnlyItem;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.link.Link;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaFolder;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.jalo.meta.MetaInformationManager;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloAbstractTypeException;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.UserGroup;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.servicelayer.internal.jalo.ServicelayerManager;
import de.hybris.platform.util.ByteArrayContainer;
import de.hybris.platform.util.JspContext;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implements the HMCManager extension of the HMC project.
 */
public class HMCManager extends GeneratedHMCManager
{
	/* structure key stored in metainfomanager properties */
	private static final String DB_STRUCTURE_TIMESTAMP = "hmc.structure.timestamp";
	/**
	 * Older property keys, read only as a fallback. OLD_STYLE_USE_DB_COMPRESSION tells whether
	 * OLD_STYLE_DB_STRUCTURE_KEY holds a compressed ByteArrayContainer or a plain String.
	 */
	private static final String OLD_STYLE_USE_DB_COMPRESSION = "hmc.compression.db";
	private static final String OLD_STYLE_DB_STRUCTURE_KEY = "hmc.structure.key";

	/* qualifier of hmc structure media */
	public static final String HMC_STRUCTURE_MEDIA = "current.hmc.structure";
	/**
	 * Code of the dump media, which getOrCreateStructureDumpMedia looks up or creates and
	 * clearHMCStructure empties.
	 */
	public static final String HMC_STRUCTURE_DUMP_MEDIA = "current.hmc.structure.dump";

	/**
	 * Session context attribute key; a session counts as marked only when its value is
	 * Boolean.TRUE.
	 */
	public static final String IS_HMC_SESSION = "is.hmc.session";

	/**
	 * Error code given to the JaloSystemException thrown from fixingSavedValues.
	 */
	private static final int ERROR = 1712;

	private static final Logger LOG = Logger.getLogger(HMCManager.class.getName());

	/**
	 * Looks up the extension registered as "hmc" on the current tenant's connection; the cast
	 * throws ClassCastException if that extension is not an HMCManager.
	 */
	public static HMCManager getInstance()
	{
		return (HMCManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension("hmc");
	}

	/**
	 * Returns the media content when there is any. Otherwise it returns the old-style value and
	 * moves it: first into the media, then it clears the old-style properties. Returns null when
	 * neither source has data.
	 */
	public String getStructureXML()
	{
		// try to get media data first
		String ret = getStructureXMLNewStyle();
		if (ret != null && LOG.isDebugEnabled())
		{
			LOG.debug("found new style structure (length=" + ret.length() + ")");
		}

		// fallback ...
		if (ret == null)
		{
			ret = getStructureXMLOldStyle();

			// if ret != null ... transfer old style value to new style media
			// after that ... persist null for all old style media
			if (ret != null)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("found old style structure (length=" + ret.length() + ") - converting ...");
				}
				uploadXMLNewStyle(ret);
				// The old value is cleared only once a structure media exists, so a failed media
				// creation keeps the old copy for the next call.
				if (getStructureMedia() != null)
				{
					uploadXMLOldStyle(null);
				}
				if (LOG.isDebugEnabled())
				{
					LOG.debug("done converting.");
				}
			}
		}

		return ret;
	}

	/**
	 * Timestamp is kept as a metainformation property of the current session and cast to String on
	 * read.
	 */
	public String getStructureTimestamp()
	{
		final MetaInformationManager mim = JaloSession.getCurrentSession().getMetaInformationManager();
		return (String) mim.getProperty(DB_STRUCTURE_TIMESTAMP);
	}

	public void setStructureTimestamp(final String timestamp)
	{
		final MetaInformationManager mim = JaloSession.getCurrentSession().getMetaInformationManager();
		mim.setProperty(DB_STRUCTURE_TIMESTAMP, timestamp);
	}

	/**
	 * Searches Media and its subtypes (the "*" after the type code), oldest first, with start 0
	 * and count 1. If several media share the code, the earliest created one is used; none gives
	 * null.
	 */
	protected Media getStructureMedia()
	{
		// try to get 'HMC_STRUCTURE_MEDIA' media
		final SessionContext ctx = getSession().createSessionContext();
		ctx.setAttribute("disableRestrictions", Boolean.TRUE);

		final List medias = FlexibleSearch.getInstance()
				.search(
						"SELECT {" + Item.PK + "} FROM {" + TypeManager.getInstance().getComposedType(Media.class).getCode() + "*} "
								+ "WHERE {" + Media.CODE + "}='" + HMC_STRUCTURE_MEDIA + "' " + "ORDER BY {" + Item.CREATION_TIME
								+ "} ASC ", null, java.util.Collections.singletonList(Media.class), true, true, 0, 1).getResult();
		return (medias.isEmpty() ? null : (Media) medias.iterator().next());
	}

	/**
	 * Creates the media in the folder from getHMCMediaFolder, which is null until
	 * createEssentialData has made it. A JaloBusinessException is logged and turned into a null
	 * return.
	 */
	protected Media createStructureMedia()
	{
		// create HMC_STRUCTURE_MEDIA media
		try
		{
			final Map<String, Object> map = new HashMap<String, Object>();
			map.put(Media.CODE, HMC_STRUCTURE_MEDIA);
			map.put(Media.FOLDER, getHMCMediaFolder());
			map.put(Media.REALFILENAME, "hmc.xml");
			map.put(Media.MIME, "text/xml");
			return (Media) TypeManager.getInstance().getComposedType(Media.class).newInstance(map);
		}
		catch (final JaloBusinessException e)
		{
			LOG.error("cannot create hmc structure media due to " + e.getMessage());
			e.printStackTrace(System.err);
			return null;
		}
	}

	/**
	 * Reads the media line by line and appends "\n" after each line. Line endings come out as LF
	 * and the text always ends with a newline, e.g. stored "a\r\nb" gives "a\nb\n". Returns null
	 * when there is no media, no data or a read error.
	 */
	private String getStructureXMLNewStyle()
	{
		final Media media = getStructureMedia();
		if (media != null && media.hasData())
		{
			final StringBuilder ret = new StringBuilder();
			// Declared outside the try so the finally block can close it whatever path the read
			// takes.
			DataInputStream in = null;
			try
			{
				in = new DataInputStream(media.getDataFromStream());
				String line = null;
				while ((line = in.readLine()) != null)
				{
					ret.append(line).append("\n");
				}
			}
			catch (final EOFException e)
			{ // NOPMD
				// streams end, do nothing
			}
			catch (final FileNotFoundException e)
			{
				LOG.warn("Cannot read hmc structure media, file not found! (" + e.getMessage() + ")");
				return null;
			}
			catch (final IOException e)
			{
				LOG.error("cannot read hmc structure media due to " + e.getMessage(), e);
				return null;
			}
			catch (final JaloBusinessException e)
			{
				LOG.error("cannot read hmc structure media due to " + e.getMessage(), e);
				return null;
			}
			finally
			{
				// close input
				if (in != null)
				{
					try
					{
						in.close();
					}
					catch (final IOException e)
					{ // NOPMD
						// do nothing
					}
				}
			}
			return ret.toString();
		}
		else
		{
			return null;
		}
	}

	private String getStructureXMLOldStyle()
	{
		final MetaInformationManager mim = MetaInformationManager.getInstance();
		// Only the exact value Boolean.TRUE selects the compressed branch; any other value makes
		// the key be read as a plain String.
		final boolean compressed = Boolean.TRUE.equals(mim.getProperty(OLD_STYLE_USE_DB_COMPRESSION));
		if (compressed)
		{
			final ByteArrayContainer bac = (ByteArrayContainer) mim.getProperty(OLD_STYLE_DB_STRUCTURE_KEY);
			// A null container yields null, which is how an old-style value cleared by
			// uploadXMLOldStyle(null) reads back.
			return bac != null ? ByteArrayContainer.uncompressString(bac) : null;
		}
		return (String) mim.getProperty(OLD_STYLE_DB_STRUCTURE_KEY);
	}

	/**
	 * Public uploads write only to the media; the old-style properties are not filled here.
	 */
	public void uploadStructureXML(final String xml)
	{
		uploadXMLNewStyle(xml);
	}

	/**
	 * A null xml removes the data but keeps the media item. A non-null xml creates the media if
	 * needed and logs an error without storing anything if it still can't be created.
	 */
	private void uploadXMLNewStyle(final String xml)
	{
		Media media = getStructureMedia();
		if (xml == null)
		{
			// remove media data if xml is null
			if (media != null)
			{
				try
				{
					media.removeData(false);
				}
				catch (final JaloBusinessException e)
				{
					LOG.error("cannot remove hmc structure media data due to " + e.getMessage());
					e.printStackTrace(System.err);
				}
			}
		}
		else
		{
			if (media == null)
			{
				// create media
				media = createStructureMedia();
			}
			if (media == null)
			{
				LOG.error("cannot upload hmc structure, no structure media available");
				return;
			}
			// The string is turned into bytes with the JVM's default charset and stored as
			// "hmc.xml" with MIME type text/xml.
			media.setData(new DataInputStream(new ByteArrayInputStream(xml.getBytes())), "hmc.xml", "text/xml");
		}
	}

	private void uploadXMLOldStyle(final String xml)
	{
		final MetaInformationManager mim = JaloSession.getCurrentSession().getMetaInformationManager();
		final ByteArrayContainer bac = xml != null ? ByteArrayContainer.compressString(xml, "hmc.xml") : null;
		// The compression flag is set to TRUE even when bac is null, so getStructureXMLOldStyle
		// takes the compressed branch and returns null for a cleared value.
		mim.setProperty(OLD_STYLE_USE_DB_COMPRESSION, Boolean.TRUE);
		mim.setProperty(OLD_STYLE_DB_STRUCTURE_KEY, bac);
	}

	/**
	 * Runs the same oldest-first, single-result search as getStructureMedia, but for the dump
	 * code. If nothing is found it creates the media as "hmc_dump.xml"; a failed creation returns
	 * null.
	 */
	public Media getOrCreateStructureDumpMedia()
	{
		// try to get 'HMC_STRUCTURE_DUMP_MEDIA' media
		final SessionContext ctx = getSession().createSessionContext();
		ctx.setAttribute("disableRestrictions", Boolean.TRUE);

		final List medias = FlexibleSearch.getInstance()
				.search(
						"SELECT {" + Item.PK + "} FROM {" + TypeManager.getInstance().getComposedType(Media.class).getCode() + "*} "
								+ "WHERE {" + Media.CODE + "}='" + HMC_STRUCTURE_DUMP_MEDIA + "' " + "ORDER BY {" + Item.CREATION_TIME
								+ "} ASC ", null, java.util.Collections.singletonList(Media.class), true, true, 0, 1).getResult();
		if (medias.isEmpty())
		{
			// create HMC_STRUCTURE_DUMP_MEDIA media
			try
			{
				final Map<String, Object> map = new HashMap<String, Object>();
				map.put(Media.CODE, HMC_STRUCTURE_DUMP_MEDIA);
				map.put(Media.FOLDER, getHMCMediaFolder());
				map.put(Media.REALFILENAME, "hmc_dump.xml");
				map.put(Media.MIME, "text/xml");
				return (Media) TypeManager.getInstance().getComposedType(Media.class).newInstance(map);
			}
			catch (final JaloBusinessException e)
			{
				LOG.error("cannot create hmc structure dump media due to " + e.getMessage());
				e.printStackTrace(System.err);
				return null;
			}
		}
		else
		{
			return (Media) medias.get(0);
		}
	}

	/**
	 * Sets IS_HMC_SESSION on the session's context; a null session is ignored.
	 */
	@Deprecated
	public void markHMCSession(final JaloSession session)
	{
		if (session != null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("starting hmc session " + session.getSessionContext());
			}
			session.getSessionContext().setAttribute(IS_HMC_SESSION, Boolean.TRUE);
		}
	}

	/**
	 * Removes the marker, after which isHMCSession returns false for that context; null is
	 * ignored.
	 */
	@Deprecated
	public void unmarkHMCSession(final JaloSession session)
	{
		if (session != null)
		{
			session.getSessionContext().removeAttribute(IS_HMC_SESSION);
		}
	}

	/**
	 * Null context gives false. Only Boolean.TRUE counts, so a value such as the String "true"
	 * also gives false.
	 */
	public boolean isHMCSession(final SessionContext ctx)
	{
		if ((ctx != null) && Boolean.TRUE.equals(ctx.getAttribute(IS_HMC_SESSION)))
		{
			return true;
		}
		return false;
	}

	/**
	 * Empty hook: no check is made here, so removal is never blocked by this class.
	 */
	protected void checkBeforeItemRemoval(final SessionContext ctx, final Item item) throws ConsistencyCheckException
	{
		// do nothing
	}

	/**
	 * A type with no value set, which the inherited getter returns as null, is treated as logged.
	 */
	@Override
	public Boolean isLogHMCChanges(final SessionContext ctx, final ComposedType item)
	{
		// use 'Yes' as default
		final Boolean ret = super.isLogHMCChanges(ctx, item);
		return (ret != null ? ret : Boolean.TRUE);
	}

	/**
	 * Removal logging is off for null items, links, JaloOnlyItem, SavedValues and SavedValueEntry
	 * instances. It is also off for types whose primitive log setting is false.
	 */
	protected boolean isRemovalLoggingEnabled(final Item item)
	{
		return ((item != null) && !(item instanceof Link) && !(item instanceof JaloOnlyItem) && !(item instanceof SavedValues)
				&& !(item instanceof SavedValueEntry) && isLogHMCChangesAsPrimitive(item.getComposedType()));
	}

	/**
	 * Empty hook: removals get no notification here.
	 */
	protected void notifyItemRemoval(final SessionContext ctx, final Item item)
	{
		// do nothing
	}

	/**
	 * Always false in this class.
	 */
	public boolean isCreatorDisabled()
	{
		return false;
	}

	public WizardBusinessItem createWizard(final String wizardType) throws JaloItemNotFoundException,
			JaloInvalidParameterException
	{
		// Same as the two-argument form with an empty parameter map.
		return createWizard(wizardType, Collections.EMPTY_MAP);
	}

	/**
	 * The type code must resolve to a type whose jalo class extends WizardBusinessItem, or
	 * JaloInvalidParameterException is thrown. On JaloGenericCreationException, a RuntimeException
	 * cause is rethrown as is. Any other cause is wrapped in JaloSystemException, and with no
	 * cause the exception itself is wrapped.
	 */
	public WizardBusinessItem createWizard(final String wizardType, final Map params) throws JaloItemNotFoundException,
			JaloInvalidParameterException
	{
		final ComposedType type = getSession().getTypeManager().getComposedType(wizardType);
		if (!WizardBusinessItem.class.isAssignableFrom(type.getJaloClass()))
		{
			throw new JaloInvalidParameterException("type '" + wizardType + "' is no wizard, jalo class is '"
					+ type.getJaloClass() + "'", 0);
		}
		try
		{
			return (WizardBusinessItem) type.newInstance(params);
		}
		catch (final JaloAbstractTypeException e)
		{
			throw new JaloInvalidParameterException("wizard '" + wizardType + "' cannot be instantiated since it is abstract", 0);
		}
		catch (final JaloGenericCreationException e)
		{
			final Throwable throwable = e.getCause();
			if (throwable != null)
			{
				if (throwable instanceof RuntimeException)
				{
					throw (RuntimeException) throwable;
				}
				else
				{
					throw new JaloSystemException(throwable);
				}
			}
			else
			{
				throw new JaloSystemException(e);
			}
		}
	}

	/**
	 * Returns <code>true</code> if the passed item is loggable by the logging mechanism of the HMCManager. Overwrite this
	 * method if you want to extend/remove logging for a certain set of items.
	 * 
	 * @param toLog
	 *           The item that is checked if it is loggable.
	 * @return <code>true</code> if the item is loggable, <code>false</code> otherwise.
	 */
	protected boolean isLoggingEnabled(final Item toLog)
	{

		// saved value entries are never logged
		if (toLog instanceof SavedValueEntry)
		{
			// Runs before the null check; instanceof is false for null, so null falls through to
			// the next test.
			return false;
		}

		// return false if item is null
		if (toLog == null)
		{
			return false;
		}

		final ComposedType composedType = toLog.getComposedType();

		// return false if type is jaloonly
		if (composedType.isJaloOnly())
		{
			return false;
		}

		// Only an explicit non-TRUE value turns logging off; null leaves it on, e.g. a type with
		// no setting is logged.
		final Boolean doLog = isLogHMCChanges(composedType);
		if (doLog != null && !Boolean.TRUE.equals(doLog))
		{
			return false;
		}
		return true;
	}

	/**
	 * Pages through the SavedValues of one item, newest first by timestamp. The item is bound to
	 * the ?modifiedOne parameter, and start/count choose the page.
	 */
	protected Collection<SavedValues> getSavedValues(final SessionContext ctx, final Item item, final int start, final int count)
	{
		return getSession()
				.getFlexibleSearch()
				.search(
						ctx,
						"SELECT {" + Item.PK + "} FROM {" + GeneratedCoreConstants.TC.SAVEDVALUES + "} " + "WHERE {"
								+ SavedValues.MODIFIEDITEM + "}=?modifiedOne " + "ORDER BY {" + SavedValues.TIMESTAMP + "} DESC",
						Collections.singletonMap("modifiedOne", item), Collections.singletonList(SavedValues.class), true, true,
						start, count).getResult();
	}

	/**
	 * @deprecated Use {@link JaloConnection#logItemRemoval(Item, boolean)} instead
	 */
	@Deprecated
	public SavedValues logItemRemoval(final Item item, final boolean saveAttributes)
	{
		return JaloConnection.getInstance().logItemRemoval(item, saveAttributes);
	}

	/**
	 * Resolves the PK in the current session; if the item can't be found it logs an error and
	 * returns null instead of throwing.
	 */
	public SavedValues logItemRemoval(final PK itemPk, final boolean saveAttributes)
	{
		try
		{
			return logItemRemoval(JaloSession.getCurrentSession().getItem(itemPk), saveAttributes);
		}
		catch (final JaloItemNotFoundException e)
		{
			LOG.error("Removal information couldn't be written! The assigned item " + itemPk + " could not be found !");
			return null;
		}
	}

	/**
	 * Recursively collects items that are no longer alive from a single item, a collection or a
	 * map's keys and values. Nested containers are flattened; null, other values and alive items
	 * add nothing. Example: {a alive -> [b dead, c dead]} gives [b, c].
	 */
	protected Collection filterRemovedItems(final Object attributeValue)
	{
		Collection ret = java.util.Collections.EMPTY_LIST;
		if (attributeValue != null)
		{
			if (attributeValue instanceof Item)
			{
				if (!((Item) attributeValue).isAlive())
				{
					// Leaf results are immutable; the recursive branches only copy them into a new
					// ArrayList and never add to them.
					ret = java.util.Collections.singletonList(attributeValue);
				}
			}
			else if (attributeValue instanceof Collection)
			{
				ret = new ArrayList();
				for (final Iterator iter = ((Collection) attributeValue).iterator(); iter.hasNext();)
				{
					final Object element = iter.next();
					ret.addAll(filterRemovedItems(element));
				}
			}
			else if (attributeValue instanceof Map)
			{
				ret = new ArrayList();
				for (final Iterator iter = ((Map) attributeValue).entrySet().iterator(); iter.hasNext();)
				{
					final Map.Entry entry = (Map.Entry) iter.next();
					ret.addAll(filterRemovedItems(entry.getKey()));
					ret.addAll(filterRemovedItems(entry.getValue()));
				}
			}
		}
		return ret;
	}

	/**
	 * Resolves the PK in the current session and hands off to the Item overload; a missing item
	 * gives a logged error and null.
	 */
	public SavedValues logItemModification(final PK itemPk, final Map<String, Object> values,
			final Map<String, Object> previousValues, final boolean detectRemovedValues)
	{
		try
		{
			return logItemModification(JaloSession.getCurrentSession().getItem(itemPk), values, previousValues,
					detectRemovedValues);
		}
		catch (final JaloItemNotFoundException e)
		{
			LOG.error("Removal information couldn't be written! The assigned item " + itemPk + " could not be found !");
			return null;
		}
	}

	/**
	 * @deprecated Use {@link JaloConnection#logItemModification(Item, Map, Map, boolean)} instead
	 */
	@Deprecated
	public SavedValues logItemModification(final Item item, final Map<String, Object> values,
			final Map<String, Object> previousValues, final boolean detectRemovedValues)
	{
		return JaloConnection.getInstance().logItemModification(item, values, previousValues, detectRemovedValues);
	}

	/**
	 * Each map entry becomes one record with a null old value, including entries whose value is
	 * null; a null or empty map gives an empty list.
	 */
	protected Collection<ChangedItemAttributes> getCreatedItemAttributes(final Item item, final Map<String, Object> values)
	{
		// creating a list of non-null values
		if ((values == null) || values.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}
		final Collection<ChangedItemAttributes> ret = new ArrayList<ChangedItemAttributes>(values.size());
		for (final Map.Entry<String, Object> entry : values.entrySet())
		{
			ret.add(new ChangedItemAttributes(item, entry.getKey(), null, entry.getValue()));
		}
		return ret;
	}

	/**
	 * The old value is looked up in previousValues by the same key, and keys absent there get
	 * null. previousValues must be non-null whenever newValues has entries.
	 */
	protected Collection<ChangedItemAttributes> getModifiedItemAttributes(final Item item,
			final Map<String, Object> previousValues, final Map<String, Object> newValues)
	{
		// creating a list of non-null values
		if ((newValues == null) || newValues.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}
		final Collection<ChangedItemAttributes> ret = new ArrayList<ChangedItemAttributes>(newValues.size());
		for (final Map.Entry<String, Object> entry : newValues.entrySet())
		{
			ret.add(new ChangedItemAttributes(item, entry.getKey(), previousValues.get(entry.getKey()), entry.getValue()));
		}
		return ret;
	}

	/**
	 * Records every current attribute with a null new value. Any exception while reading is logged
	 * only at info level, and the records collected so far are still returned.
	 */
	protected Collection<ChangedItemAttributes> getRemovedItemAttributes(final Item item)
	{
		final Collection<ChangedItemAttributes> ret = new ArrayList<ChangedItemAttributes>();

		try
		{
			for (final Map.Entry<String, Object> e : item.getAllAttributes().entrySet())
			{
				ret.add(new ChangedItemAttributes(item, e.getKey(), e.getValue(), null));
			}
		}
		catch (final Exception ex)
		{
			if (LOG.isInfoEnabled())
			{
				LOG.info("cannot save attributes of item to be remove " + item + " due to " + ex.getMessage());
				ex.printStackTrace(System.err);
			}
		}
		return ret;
	}

	/**
	 * @deprecated Use {@link JaloConnection#logItemCreation(Item, Map)} instead
	 */
	@Deprecated
	public SavedValues logItemCreation(final Item item, final Map values)
	{
		return JaloConnection.getInstance().logItemCreation(item, values);
	}

	/**
	 * Resolves the PK in the current session; a missing item is logged and null is returned.
	 */
	public SavedValues logItemCreation(final PK itemPk, final Map values)
	{
		try
		{
			return this.logItemCreation(JaloSession.getCurrentSession().getItem(itemPk), values);
		}
		catch (final JaloItemNotFoundException e)
		{
			LOG.error("Creation information couldn't be written! The assigned item " + itemPk + " could not be found !");
			return null;
		}
	}

	public void createEssentialData(final Map params, final JspContext jspc) throws Exception
	{
		try
		{
			// A missing customer group throws JaloItemNotFoundException. The saved-values fixing
			// and the media folder creation below still run.
			final UserGroup customerGroup = UserManager.getInstance().getUserGroupByGroupID(Constants.USER.CUSTOMER_USERGROUP);
			customerGroup.setAttribute(GeneratedHMCConstants.Attributes.UserGroup.HMCLOGINDISABLED, Boolean.TRUE);
		}
		catch (final JaloItemNotFoundException e)
		{
			LOG.warn("customer group not found, cannot disable hmc login: " + e.getMessage());
		}
		// do the fixing stuff if required
		this.fixingSavedValues();

		// register HMC media folder
		if (MediaManager.getInstance().getMediaFolderByQualifier(ConfigConstants.getInstance().HMC_MEDIA_FOLDER).size() < 1)
		{
			MediaManager.getInstance().createMediaFolder(ConfigConstants.getInstance().HMC_MEDIA_FOLDER,
					ConfigConstants.getInstance().HMC_MEDIA_FOLDER);
		}
	}

	/**
	 * Returns the first folder with the configured qualifier, or null before createEssentialData
	 * has created it.
	 */
	public MediaFolder getHMCMediaFolder()
	{
		final Collection<MediaFolder> folders = MediaManager.getInstance().getMediaFolderByQualifier(
				ConfigConstants.getInstance().HMC_MEDIA_FOLDER);
		if (folders.isEmpty())
		{
			return null;
		}
		return folders.iterator().next();
	}

	/**
	 * Sets every SavedValues with a null modification type to CHANGED, in batches of 1000. Each
	 * batch again starts at 0 because updated records drop out of the query. The loop stops on a
	 * short batch: 2500 records give batches of 1000, 1000 and 500, and exactly 2000 end with an
	 * empty third query.
	 */
	private void fixingSavedValues()
	{

		final EnumerationValue CHANGED = EnumerationManager.getInstance().getEnumerationValue(
				GeneratedCoreConstants.TC.SAVEDVALUEENTRYTYPE, GeneratedCoreConstants.Enumerations.SavedValueEntryType.CHANGED);

		Collection<SavedValues> savedValues = null;

		do
		{
			savedValues = getSavedValuesWithUnknownModifictaionType(0, 1000);
			if ((savedValues != null) && !savedValues.isEmpty())
			{
				for (final SavedValues sv : savedValues)
				{
					try
					{
						sv.setAttribute(SavedValues.MODIFICATIONTYPE, CHANGED);
					}
					catch (final JaloSecurityException e)
					{
						// normally this should never happen
						throw new JaloSystemException(e, e.getMessage(), ERROR);
					}
					catch (final JaloBusinessException e)
					{
						// normally this should never happen
						throw new JaloSystemException(e, e.getMessage(), ERROR);
					}
				}
			}
		}
		while ((savedValues != null) && (savedValues.size() == 1000));
	}

	/**
	 * The query is ordered by modified item and then PK, so each page comes back in a fixed order.
	 */
	private Collection<SavedValues> getSavedValuesWithUnknownModifictaionType(final int start, final int count)
	{
		return getSession()
				.getFlexibleSearch()
				.search(
						"SELECT {"
								+ Item.PK
								+ "} FROM {"
								+ TypeManager.getInstance().getComposedType(SavedValues.class).getCode()
								+ "} "
								+ "WHERE {"
								+ SavedValues.MODIFICATIONTYPE
								+ "} IS NULL "
								+
								// don't forget the order by
								"ORDER BY {" + SavedValues.MODIFIEDITEM + "} ASC, {" + Item.PK + "} ASC", java.util.Collections.EMPTY_MAP,
						java.util.Collections.singletonList(SavedValues.class), true, true, start, count).getResult();
	}

	/**
	 * Creates no project data.
	 */
	public void createProjectData(final Map params, final JspContext jspc)
	{
	}

	/**
	 * Hands off to ServicelayerManager, as do the language getters below.
	 */
	public UserProfile getOrCreateUserProfile()
	{
		return ServicelayerManager.getInstance().getOrCreateUserProfile();
	}

	public Set<Language> getAllWritableLanguages()
	{
		return ServicelayerManager.getInstance().getAllWritableLanguages();
	}

	public Set<Language> getAllReadableLanguages()
	{
		return ServicelayerManager.getInstance().getAllReadableLanguages();
	}

	/**
	 * Dialog languages are the same set as all languages.
	 */
	public Set<Language> getAllDialogLanguages()
	{
		return getAllLanguages();
	}

	public Set<Language> getAllLanguages()
	{
		return ServicelayerManager.getInstance().getAllLanguages();
	}

	/**
	 * Clears hmc structure.
	 */
	public void clearHMCStructure()
	{
		// Removes both old-style properties and the timestamp, then empties the structure media
		// and the dump media. Both media items are kept.
		MetaInformationManager.getInstance().removeProperty(OLD_STYLE_DB_STRUCTURE_KEY);
		MetaInformationManager.getInstance().removeProperty(DB_STRUCTURE_TIMESTAMP);
		MetaInformationManager.getInstance().removeProperty(OLD_STYLE_USE_DB_COMPRESSION);

		Media media = getStructureMedia();
		if (media != null && media.hasData())
		{
			try
			{
				media.removeData(false);
			}
			catch (final JaloBusinessException e)
			{
				LOG.error("cannot remove hmc structure media data due to " + e.getMessage());
				e.printStackTrace(System.err);
			}
		}
		// Looks the dump media up through getOrCreateStructureDumpMedia, so clearing creates an
		// empty dump media when none existed.
		media = getOrCreateStructureDumpMedia();
		if (media != null && media.hasData())
		{
			try
			{
				media.removeData(false);
			}
			catch (final JaloBusinessException e)
			{
				LOG.error("cannot remove hmc structure media dump data due to " + e.getMessage());
				e.printStackTrace(System.err);
			}
		}
	}

}
