/*
 * Connects the catalog module to the management UI. For products, it applies the HMC XML of the
 * product's classification classes and all their superclasses to the editor layout. For editor
 * users on a toolbar, it adds a catalog toolbar action. Before an item is created or saved, it
 * runs a chain of checks: write access to the catalog versions involved, employee-group membership
 * of catalog version principals and, for new catalog items, write access to the default catalog
 * version. Each check returns an ActionResult with result 0 to pass or 1 with a localized message,
 * and the chain stops at the first failure.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.core.Constants;
import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.ChipFactory;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.ToolbarChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.generic.nodes.EditorNode;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.jalo.user.UserGroup;
import de.hybris.platform.jalo.user.UserManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class CatalogHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(CatalogHMCExtension.class.getName());

	public static final String RESOURCE_PATH = "de.hybris.platform.catalog.hmc.locales";

	/**
	 * Shared static factory, created on the first getClassificationAttributeEditorChipFactory
	 * call.
	 */
	private static transient ClassificationAttributeEditorChipFactory editorChipFactory = null;

	@Override
	public EditorNode adjustEditorConfiguration(final EditorNode defaultNode, final ComposedType type, final Item forItem)
	{
		// Each class with non-empty hmcXML modifies the node in turn, so later classes apply on
		// top of earlier ones; if classes exist but none has XML, defaultNode comes back unchanged
		// without calling super.
		if (forItem instanceof Product)
		{
			final Collection<ClassificationClass> cclasses = collectClassificationClasses(CatalogManager.getInstance()
					.getClassificationClasses((Product) forItem));
			if (!cclasses.isEmpty())
			{
				EditorNode adjusted = defaultNode;
				for (final ClassificationClass cc : cclasses)
				{
					final String hmcXML = cc.getHmcXML();
					if (hmcXML != null && hmcXML.length() > 0)
					{
						adjusted = StructureLoader.modifyEditorNode(adjusted, hmcXML);
					}
				}
				return adjusted;
			}
		}
		return super.adjustEditorConfiguration(defaultNode, type, forItem);
	}

	/**
	 * Recursively returns the given classes followed by their superclasses; e.g. A with superclass
	 * B gives [A, B]. A class reachable by several paths appears more than once, and null input
	 * gives an empty list.
	 */
	private Collection<ClassificationClass> collectClassificationClasses(final Collection<ClassificationClass> cclasses)
	{
		if (cclasses == null)
		{
			return Collections.EMPTY_LIST;
		}
		final List<ClassificationClass> result = new ArrayList<ClassificationClass>(cclasses);
		for (final ClassificationClass cclass : cclasses)
		{
			result.addAll(collectClassificationClasses(cclass.getSuperClasses()));
		}
		return result;
	}

	/**
	 * The extension adds no tree nodes, menu entries, sections or editor tabs.
	 */
	@Override
	public List getTreeNodeChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getSectionChips(final DisplayState displayState, final ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getToolbarActionChips(final DisplayState displayState, final Chip parent)
	{
		// Offered only when the parent is a ToolbarChip and the session user is a catalog editor
		// user.
		if (parent instanceof ToolbarChip && CatalogManager.getInstance().isEditorUser(JaloSession.getCurrentSession().getUser()))
		{
			return Collections.singletonList(new CatalogToolbarActionChip(displayState, (AbstractToolbarChip) parent));
		}
		return Collections.EMPTY_LIST;
	}

	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

	@Override
	public ActionResult beforeCreate(final ComposedType itemType, final DisplayState displayState, final Map initialValues)
	{
		final CatalogManager catalogManager = CatalogManager.getInstance();
		// A new composed type whose supertype is a catalog item type inherits the catalog item
		// flag, the catalog version attribute and the unique key attributes through the initial
		// values.
		if (ComposedType.class.isAssignableFrom(itemType.getJaloClass()))
		{
			final ComposedType superType = (ComposedType) initialValues.get(ComposedType.SUPERTYPE);
			if (superType != null)
			{
				final boolean superIsCatalogItem = catalogManager.isCatalogItem(superType);
				if (superIsCatalogItem)
				{
					initialValues.put(GeneratedCatalogConstants.Attributes.ComposedType.CATALOGITEMTYPE, Boolean.TRUE);
					initialValues.put(GeneratedCatalogConstants.Attributes.ComposedType.CATALOGVERSIONATTRIBUTE,
							catalogManager.getCatalogVersionAttribute(superType));
					initialValues.put(GeneratedCatalogConstants.Attributes.ComposedType.UNIQUEKEYATTRIBUTES,
							catalogManager.getUniqueKeyAttributes(superType));
				}
			}

		}
		// The item does not exist yet, so only the catalog version in initialValues is checked;
		// the principal check runs only for catalog versions and the default-version check only
		// for catalog item types, each only if the earlier checks passed.
		ActionResult ret = checkAllowedToWriteCatalogVersion(null, itemType, initialValues);
		if (ret.getResult() == 0 && CatalogVersion.class.isAssignableFrom(itemType.getJaloClass()))
		{
			ret = checkNonEmployeesMemberPrincipals(initialValues);
		}
		if (ret.getResult() == 0)
		{
			if (catalogManager.isCatalogItem(itemType))
			{
				ret = checkPossibleInitWithDefaultCatalogVersion(initialValues, itemType);
			}
		}
		return ret;
	}

	@Override
	public ActionResult beforeSave(final Item item, final DisplayState displayState, final Map currentValues,
			final Map initialValues)
	{
		// The item's present version and the versions in both the current and the initial values
		// must all be writable before the principal check runs.
		ActionResult ret = checkAllowedToWriteCatalogVersion(item, item.getComposedType(), currentValues);
		if (ret.getResult() == 0)
		{
			ret = checkAllowedToWriteCatalogVersion(item, item.getComposedType(), initialValues);
		}
		if (ret.getResult() == 0 && item instanceof CatalogVersion)
		{
			ret = checkNonEmployeesMemberPrincipals(currentValues);
		}
		return ret;
	}

	/**
	 * Applies only to catalog item types and editor users; all others pass. The item's present
	 * version is checked before the version in values, so the message names whichever fails first.
	 */
	public ActionResult checkAllowedToWriteCatalogVersion(final Item item, final ComposedType itemType, final Map values)
	{
		ActionResult ret = null;
		final CatalogManager catalogManager = CatalogManager.getInstance();
		if (catalogManager.isCatalogItem(itemType))
		{
			final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
			final User sessionUser = ctx.getUser();
			if (CatalogManager.getInstance().isEditorUser(sessionUser))
			{
				final CatalogVersion currentversion = item == null ? null : catalogManager.getCatalogVersion(ctx, item);
				final CatalogVersion newVersion = (CatalogVersion) values.get(catalogManager
						.getCatalogVersionAttributeQualifier(itemType));
				if (currentversion != null && !catalogManager.canWrite(ctx, sessionUser, currentversion))
				{

					final String msg = MessageFormat.format(HMCHelper
							.getLocalizedString("error.catalogversion.nowriteright"), currentversion);
					ret = new ActionResult(1, msg, false);
				}
				else if (newVersion != null && !catalogManager.canWrite(ctx, sessionUser, newVersion))
				{
					final String msg = MessageFormat.format(HMCHelper.getLocalizedString("error.catalogversion.nowriteright"),
							newVersion);
					ret = new ActionResult(1, msg, false);
				}
			}
		}
		return ret == null ? new ActionResult(0, false) : ret;
	}


	/**
	 * Only when values name no catalog version does this check write access to the default catalog
	 * version; a missing default version passes.
	 */
	public ActionResult checkPossibleInitWithDefaultCatalogVersion(final Map values, final ComposedType itemType)
	{
		ActionResult ret = null;
		final CatalogManager catalogManager = CatalogManager.getInstance();
		final CatalogVersion newVersion = (CatalogVersion) values.get(catalogManager.getCatalogVersionAttributeQualifier(itemType));
		if (newVersion == null)
		{
			final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
			final User sessionUser = ctx.getUser();
			final CatalogVersion defaultVersion = getDefaultCatalogVersion(catalogManager);
			if (defaultVersion != null && !catalogManager.canWrite(ctx, sessionUser, defaultVersion))
			{
				final String msg = MessageFormat.format(
						HMCHelper.getLocalizedString("error.defaultcatalogversion.nowriteright"), defaultVersion);
				ret = new ActionResult(1, msg, false);
			}
		}
		return ret == null ? new ActionResult(0, false) : ret;
	}

	private CatalogVersion getDefaultCatalogVersion(final CatalogManager catalogManager)
	{
		// Prefers the active version, otherwise the first one getCatalogVersions returns; gives
		// null when there is no default catalog or it has no versions.
		final Catalog def = catalogManager.getDefaultCatalog();
		if (def != null)
		{
			CatalogVersion defVer = def.getActiveCatalogVersion();
			if (defVer == null)
			{
				final Collection<CatalogVersion> all = def.getCatalogVersions();
				defVer = !all.isEmpty() ? all.iterator().next() : null;
			}
			return defVer;
		}
		return null;
	}

	public ActionResult checkNonEmployeesMemberPrincipals(final Map values)
	{
		// Every principal in writePrincipals and readPrincipals must be the employee group itself
		// or a member of it, with isMemberOf called with true. Failing principals are collected in
		// a LinkedHashSet, so each is listed once, in the order found; without an employee group
		// the check passes with a warning.
		final Collection<Principal> wrPcpl = (Collection<Principal>) values.get("writePrincipals");
		final Collection<Principal> rdPcpl = (Collection<Principal>) values.get("readPrincipals");
		Collection<Principal> invalid = null;
		UserGroup employeesGrp;
		try
		{
			employeesGrp = UserManager.getInstance()
					.getUserGroupByGroupID(Constants.USER.EMPLOYEE_USERGROUP);
		}
		catch (final JaloItemNotFoundException e)
		{
			LOG.warn("there is no employeegroup '" + Constants.USER.EMPLOYEE_USERGROUP
					+ "'. no hmc security rights apply.");
			return new ActionResult(0, false);
		}
		if (wrPcpl != null && !wrPcpl.isEmpty())
		{
			for (final Principal p : wrPcpl)
			{
				if (!employeesGrp.equals(p) && !p.isMemberOf(employeesGrp, true))
				{
					if (invalid == null)
					{
						invalid = new LinkedHashSet<Principal>();
					}
					invalid.add(p);
				}
			}
		}
		if (rdPcpl != null && !rdPcpl.isEmpty())
		{
			for (final Principal p : rdPcpl)
			{
				if (!employeesGrp.equals(p) && !p.isMemberOf(employeesGrp, true))
				{
					if (invalid == null)
					{
						invalid = new LinkedHashSet<Principal>();
					}
					invalid.add(p);
				}
			}
		}
		if (invalid != null && !invalid.isEmpty())
		{
			final String msg = MessageFormat.format(HMCHelper.getLocalizedString("error.nonemployee.principals"), invalid);
			return new ActionResult(1, msg, false);
		}
		return new ActionResult(0, false);
	}

	/**
	 * Returns the lazily created factory for classification attribute editor chips.
	 * 
	 * @return the {@link ClassificationAttributeEditorChipFactory}
	 */
	public static ClassificationAttributeEditorChipFactory getClassificationAttributeEditorChipFactory()
	{
		if (editorChipFactory == null)
		{
			// Created through ChipFactory.getInstance with empty constructor argument arrays and
			// kept for all later calls.
			editorChipFactory = (ClassificationAttributeEditorChipFactory) ChipFactory.getInstance(
					ClassificationAttributeEditorChipFactory.class, new Class[]
					{}, new Object[]
					{});
		}
		return editorChipFactory;
	}
}
