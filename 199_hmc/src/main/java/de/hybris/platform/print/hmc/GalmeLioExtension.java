package de.hybris.platform.print.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.link.Crossreference;
import de.hybris.platform.print.jalo.link.CrossreferenceManager;
import de.hybris.platform.print.util.PublicationPermissionsUtils;
import de.hybris.platform.util.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/*
 * Registration of HMC extension.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class GalmeLioExtension extends HMCExtension {

	private static final Logger log = Logger.getLogger( GalmeLioExtension.class.getName() ); 

	/**
	 * Allows to cache the locale to reduce number of required lookups in the Properties.
	 */
	private static final HashMap resourceBundlesMap = new HashMap();

	
	/** 
	 * Registers new tree nodes showing up on top of the type tree.<br>
	 * To add your nodes return a list of {@link TreeNodeChip}.
	 * @param displayState
	 * @param parent
	 * @return a list of nodes to add on top of the tree
	 */
	
	@Override
	public List getTreeNodeChips(DisplayState displayState, Chip parent) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * Registers new entries for a slot in a menu entry area.
	 * To add your entries you should return a list of {@link ActionChip}.
	 * @param state
	 * @param parent the parent menu entry slot chip this extension adds its elements to.
	 * @return a list of UI elements to add to the current editor area menu
	 */
	
	@Override
	public List getMenuEntrySlotEntries( DisplayState state, Chip parent ) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * Registers new section chips at the end of the section area of the 
	 * {@link ClipMainChip}.<br>
	 * To add your sections you should return a list of {@link Section}.
	 * @param displayState
	 * @param parent the parent {@link ClipChip} node this extension adds its elements to
	 * @return a list of sections of the current node to add
	 */
	
	@Override
	public List getSectionChips(DisplayState displayState, ClipChip parent) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * Registers new editor tabs at the end of an {@link AbstractEditorMenuChip}.<BR>
	 * Arbitrary items except {@link Section}s may added.
	 * However {@link Section}s should always added at the end
	 * of the passed in menu {@link AbstractEditorMenuChip} slot by using
	 * {@link AbstractEditorMenuChip#addEntry(Chip)}, not
	 * {@link AbstractEditorMenuChip#addHeading}.
	 * @param state the {@link DisplayState} of the editor to add your sections
	 * @param parent the menu chip at the top of the editor to add your chips
	 * @return a list of {@link Section} items to add
	 */
	
	@Override
	public List getEditorTabChips(DisplayState state, AbstractEditorMenuChip parent) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * Registers new entries on the hmc toolbar.
	 * These elements either should be instances of {@link ActionChip}
	 * or {@link TwoStateToolbarActionChip}.
	 * @param state the current {@link DisplayState} to add the additional chips to
	 * @param main the current {@link Organizer} chip to add the additional chips to
	 * @return a list of new toolbar entries
	 */
	
	@Override
	public List getToolbarActionChips(DisplayState state, Chip main) {
		return Collections.EMPTY_LIST;
	}
	
	// Keeps one bundle per iso code for the lifetime of the JVM. It is synchronized because the
	// shared HashMap is not thread-safe. A lookup that throws is not cached, so it is tried again
	// on the next call.
	public static synchronized ResourceBundle getLocalizeResBundle(final String isoCode) 
		throws MissingResourceException
	{
		if( resourceBundlesMap.containsKey( isoCode ) )
			return (ResourceBundle) resourceBundlesMap.get( isoCode );
		final ResourceBundle bundle = ResourceBundle.getBundle("de.hybris.platform.print.hmc.locales", new Locale(isoCode, "") );
		resourceBundlesMap.put( isoCode, bundle );
		return bundle;
	}
	
	// Falls back to the key itself when the bundle or the entry is missing. For example, an
	// unknown key "foo" yields "foo".
	public static String getLocalizedString( final String strKey, final String isocode )
	{
		try {
			return getLocalizeResBundle(isocode).getString( strKey );
		} catch (final MissingResourceException e) {
			return strKey;
		}
	}
	
	// ctx must be non-null and have a language set.
	public static String getLocalizedString(final String strKey, final SessionContext ctx)
	{
		return getLocalizedString(strKey, ctx.getLanguage().getIsoCode() );
	}

	
	@Deprecated //use SessionContext as param instead of JaloSession
	public static String getLocalizedString(final String strKey, final JaloSession jaloSession)
	{
		return getLocalizedString( strKey, jaloSession.getSessionContext() );
	}

	// This extension supplies its bundles by path through getResourcePath, not as a bundle object.
	@Override
	public ResourceBundle getLocalizeResourceBundle( final Locale locale ) {
		return null;
	}
	
	@Override
	public String getResourcePath()	{
		return RESOURCE_PATH;
	}
	
	/**
	 * The resource bundle path.
	 * @see java.util.ResourceBundle
	 */
	public static final String		RESOURCE_PATH = "de.hybris.platform.print.hmc.locales";

	/**
	 * This method gets invoked before the passed item in the passed DisplayState is saved.
	 * It inspects the attributes of the class {@link java.lang.String}. If a 
	 * <code>String</code> attribute contains item links, 
	 * corresponding {@link Crossreference}s are created.
	 * @param item the current {@link Item}
	 * @param displayState the {@link DisplayState} of the current user's session
	 * @param currentValues a map containing the values which will get stored with this action
	 * @param initialValues a map containing the values which were last loaded into the editor
	 * @return an action result, may be <code>null</code> if the next extension should be called
	 */
	@Override
	public ActionResult beforeSave(final Item item, final DisplayState displayState, final Map currentValues, final Map initialValues)
	{

		Map.Entry<String, Object> attribute = null;
		AttributeDescriptor attributeDescriptor = null;

		for (final Iterator i = currentValues.entrySet().iterator(); i.hasNext();)
		{
			attribute = (Map.Entry) i.next();

			//get attribute descriptor
			attributeDescriptor = item.getComposedType().getAttributeDescriptor(
					((String) attribute.getKey()));





			// Only String-typed attributes are scanned. A null value of an attribute that is not
			// localized is a cleared text, whose existing crossreferences are removed.
			if (isStringValueType( attributeDescriptor ) && (attribute.getValue() != null || !attributeDescriptor.isLocalized()))
			{
				if (attributeDescriptor.isLocalized())
				{
					// Localized values arrive as a map keyed by Language. Every known language is
					// visited. A language missing from the map passes null, and
					// createCrossreferences removes its existing crossreferences.
					final Map<String, String> localizedMap = (Map<String, String>) attribute.getValue();
					for (final Language lang : C2LManager.getInstance().getAllLanguages())
					{
						createCrossreferences(item, localizedMap.get(lang), (String) attribute.getKey(), lang);
					}
				}
				else
				{
					createCrossreferences(item, (String) attribute.getValue(), (String) attribute.getKey(), null);
				}
			}
		}

		
		// Dependent permissions are adjusted from the values about to be saved, for publications
		// and chapters only. This runs after the crossreferences are synchronized.
		if (item instanceof Publication)	
		{
			PublicationPermissionsUtils.addRemoveDependentPermissions((Publication) item, currentValues);
		} else if (item instanceof Chapter)	{
			PublicationPermissionsUtils.addRemoveDependentPermissions((Chapter) item, currentValues);
		}

		return super.beforeSave(item, displayState, currentValues, initialValues);
	}

	// A localized attribute is a map type, so the map's value type is tested. Otherwise the
	// attribute type itself is tested. Either way it must be an atomic type whose Java class is
	// String.
	protected boolean isStringValueType(final AttributeDescriptor attributeDescriptor)
	{
		if (attributeDescriptor.isLocalized()) {
			final  Type t = ((MapType) attributeDescriptor.getRealAttributeType()).getReturnType();
			if (t instanceof AtomicType && String.class.isAssignableFrom(((AtomicType) t).getJavaClass())) {
				return true;
			} else {
				return false;
			}
		} else {
			final  Type t = attributeDescriptor.getAttributeType();
			if (t instanceof AtomicType && String.class.isAssignableFrom(((AtomicType) t).getJavaClass())) {
				return true;
			} else {
				return false;
			}
		}
	}

	/*
	 * Checks the 'attributeStringValue' for occurrences of href tags, like that:
	 * 	<a href="item://SomeCatalog/0815" title="some link description">...</a>
	 * Older version supported only link id:
	 * 	<a href="item://123456/0815" title="some link description">...</a>
	 * If they are, creates according Crossreferences
	 */
	@SuppressWarnings("boxing")
	protected void createCrossreferences( final Item item, final String attributeStringValue, final String attributeStringQualifier, final Language lang )
	{
		// An empty value creates no crossreferences and removes every existing one.
		final String textValue = StringUtils.defaultString( attributeStringValue );
		
		final Collection<Crossreference> crossRererences = 
			CrossreferenceManager.getInstance().getCrossreferences( item, attributeStringQualifier, lang );
		
		// Every existing crossreference for this item, qualifier and language starts as a removal
		// candidate. Links still present in the text take theirs off the list, so running this
		// again on unchanged text changes nothing.
		final Collection<Crossreference> crossRererencesToRemove = new ArrayList<Crossreference>();
		if( crossRererences != null )
			crossRererencesToRemove.addAll( crossRererences );
		
		final Pattern linkExpr = 
			Pattern.compile("<A[^>]*?href=\\\"item://(.*?)\\\"[^>]*?>(.*?)</A>",  Pattern.CASE_INSENSITIVE | Pattern.DOTALL|Pattern.MULTILINE);

		final Matcher m = linkExpr.matcher( textValue );

		while(m.find()){
			final String link = m.group(1);
			// One bad link does not stop the loop. An unresolvable link is skipped silently, and
			// other errors are logged. Either way, its old crossreference stays on the removal
			// list.
			try {
				final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
				final Item linkedItem = Utilities.getItemFromLink( ctx, link );
				final String linkId = Utilities.getLinkIdFromLink( ctx, link );
				if (linkedItem != null) {
					final Crossreference crossreference = CrossreferenceManager.getInstance().getCrossreference( null, item, linkedItem, attributeStringQualifier, lang );
					
					if (crossreference != null){
						// An existing crossreference to the same target is kept, not recreated. If
						// the same target is linked twice, the second pass finds the
						// crossreference again and the removal is a no-op.
						crossRererencesToRemove.remove(crossreference);
					} else {
						CrossreferenceManager.getInstance().createCrossreference( null, item, linkedItem, attributeStringQualifier, lang, linkId );
					}
				}
			} catch (final JaloItemNotFoundException e) {
				//ignore
			}
			catch (final Exception e) {
				log.error("Error while checking textual link ["+link+"]: "+e);
			}
		}
		
		// Each removal is tried on its own, so one failure does not keep the others from being
		// removed.
		for( final Crossreference crossreference : crossRererencesToRemove ) {
			try {
				crossreference.remove();
			} catch (final Exception e) {
				log.error("Error while removing Crossreference: "+e);
			}
		}
	}
}
