/*
 * Declares the socialcommon types through the AbstractTypeInitializer helpers in three steps:
 * performCreateTypes creates the item types and the IFrameList collection, performModifyTypes adds
 * their attributes, and performCreateObjects sets the item type properties of the four item types.
 * The attribute step uses IFrame and IFrameList as value types, so the create step has to run
 * before it. performRemoveObjects does nothing, and the class keeps no state of its own beyond
 * what it hands to the base class.
 */
package socialcommon;

import de.hybris.platform.cms2.jalo.contents.components.SimpleCMSComponent;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the socialcommon extension: an inline frame (its URL, size, margins, border, scroll bars,
 * style and title), the CMS components that show one frame or a list of them, and the video component (a video's
 * media or URL, its starting picture, whether it plays at once, and a title). Its types are kept in their super
 * types' deployments.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameters unchanged to the base class; every step below works only
	 * through inherited helpers.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// IFrame is a plain GenericItem, while the three components below extend
		// SimpleCMSComponent and use its Jalo class, so they also carry the attributes of that CMS
		// component type.
		createItemType("IFrame", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("IFrameComponent", "SimpleCMSComponent", SimpleCMSComponent.class, null, false, null, false);
		createItemType("IFrameListComponent", "SimpleCMSComponent", SimpleCMSComponent.class, null, false, null, false);
		createItemType("VideoComponent", "SimpleCMSComponent", SimpleCMSComponent.class, null, false, null, false);
		// A collection whose elements are IFrame items; it is the value type of
		// IFrameListComponent's items attribute, so it must exist before performModifyTypes runs.
		createCollectionType("IFrameList", "IFrame", 2);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Every attribute here passes the same modifier value, 31; value types are named by type
		// code, Java wrapper classes for simple values and item type codes such as IFrame or Media
		// for references.
		createPropertyAttribute("IFrame", "url", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("IFrame", "title", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("IFrame", "width", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("IFrame", "height", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("IFrame", "marginWidth", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("IFrame", "marginHeight", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("IFrame", "border", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("IFrame", "scrollbars", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("IFrame", "cssClass", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("IFrame", "cssStyle", null, "java.lang.String", 31, null, null);
		// Holds a single IFrame item, whereas IFrameListComponent keeps several through the
		// IFrameList collection.
		createPropertyAttribute("IFrameComponent", "iframe", null, "IFrame", 31, null, null);
		createPropertyAttribute("IFrameListComponent", "title", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("IFrameListComponent", "items", null, "IFrameList", 31, null, null);
		createPropertyAttribute("VideoComponent", "title", null, "java.lang.String", 31, null, null);
		// The video can be given as a URL or as a Media item; these are separate attributes and
		// nothing in this step chooses between them.
		createPropertyAttribute("VideoComponent", "videoUrl", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("VideoComponent", "videoMedia", null, "Media", 31, null, null);
		createPropertyAttribute("VideoComponent", "startingPictureMedia", null, "Media", 31, null, null);
		createPropertyAttribute("VideoComponent", "autoplay", null, "java.lang.Boolean", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("IFrame", false, true, true, null, new HashMap());
		setItemTypeProperties("IFrameComponent", false, true, true, null, new HashMap());
		setItemTypeProperties("IFrameListComponent", false, true, true, null, new HashMap());
		setItemTypeProperties("VideoComponent", false, true, true, null, new HashMap());
	}
}
