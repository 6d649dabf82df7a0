package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.SpecialReloadChip;
import de.hybris.platform.hmc.SpecialSaveChip;
import de.hybris.platform.hmc.generic.ChangeIndicatorChip;
import de.hybris.platform.hmc.generic.ComposedChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.generic.SpecialValidatingChip;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Classification Editor. Provides mechanism to edit product classification information.
 * Classification consist of one or more classification classes which consist of one or
 * more classification attribute assignments.
 * 
 * @see ClassificationAttributeChip
 */
public class ClassificationEditorChip extends CustomChip implements SpecialSaveChip, SpecialReloadChip, ChangeIndicatorChip,
		SpecialValidatingChip
{
	// ------------- JSP URI ---------------------
	/**
	 * Default JSP URI for this chip.
	 */
	private static final String JSP_URI = "/ext/catalog/classificationEditorChip.jsp";

	// ------------- cached chips -------------------
	/**
	 * GenericItemChip that this editor is a member of.
	 */
	private final GenericItemChip itemChip;

	/**
	 * Cached configured class attribute assignments for the underlying product.
	 */
	private Collection<ClassAttributeAssignment> configuredClassAttributeAssignments;

	/**
	 * Cached current classification classes the underlying product belongs to.
	 */
	private Collection<ClassificationClass> classificationClasses;

	/**
	 * Cached AttributeChips for each ClassificationClass.
	 */
	private Map<ClassificationClass, Collection<ClassificationAttributeChip>> classificationAttributeChips;

	/**
	 * Indicates whether the editor chip and all its content has been changed since last time it has been reloaded.
	 */
	private boolean changed;

	// --------------- constructor ---------

	public ClassificationEditorChip(final DisplayState displayState, final Chip parent, final Map attributes, final String jspURI)
	{
		super(displayState, parent, attributes, jspURI);
		// May be null, in which case getProduct returns null and no assignments are collected.
		itemChip = GenericHelper.getItemChip(parent);
	}

	protected GenericItemChip getItemChip()
	{
		return itemChip;
	}

	public Product getProduct()
	{
		return getItemChip() != null ? (Product) getItemChip().getItem() : null;
	}

	@Override
	public String getDefaultJSPURI()
	{
		return JSP_URI;
	}

	/**
	 * Get collection of all configured class attribute assignments detected in the current settings this ClassificationEditorChip has access to. Note that this method will use the
	 * ClassificationAttributeChips of the underlying ItemChip to find out the corresponding assignments. If one of these chips reports an error it won't be considered here.
	 */
	public Collection<ClassAttributeAssignment> getConfiguredClassAttributeAssignments()
	{
		// Cached on first call. reload does not clear this cache.
		if (configuredClassAttributeAssignments == null)
		{
			if (getItemChip() == null)
			{
				// Without an item chip there is nothing to scan, so an immutable empty list is
				// used.
				configuredClassAttributeAssignments = Collections.EMPTY_LIST;
			}
			else
			{
				configuredClassAttributeAssignments = new ArrayList<ClassAttributeAssignment>();
				collectConfiguredAttributeAssignments(getItemChip(), configuredClassAttributeAssignments);
			}
		}
		return configuredClassAttributeAssignments;
	}

	/**
	 * Get a collection of ClassificationAttributeChip instances displaying all not yet configured (unassigned) classification attributes for the specified classification class.
	 * 
	 * @param cclass
	 *           class to return the classification attribute chip for
	 */
	public Collection<ClassificationAttributeChip> getClassificationAttributeChips(final ClassificationClass cclass)
	{
		// The first call builds the entries for all current classes at once. A class not among
		// getClassificationClasses gets an empty list.
		if (classificationAttributeChips == null)
		{
			// init cache
			classificationAttributeChips = new HashMap<ClassificationClass, Collection<ClassificationAttributeChip>>();
			for (final ClassificationClass classificationClass : getClassificationClasses())
			{
				final Collection attributeChips = new ArrayList<ClassificationAttributeChip>();
				for (final ClassAttributeAssignment ass : classificationClass.getDeclaredClassificationAttributeAssignments())
				{
					// Assignments already shown by attribute chips elsewhere in the item chip are
					// skipped, so each attribute is edited in one place only.
					if (!getConfiguredClassAttributeAssignments().contains(ass))
					{
						attributeChips.add(new ClassificationAttributeChip(this, ass));
					}
				}
				classificationAttributeChips.put(classificationClass, attributeChips);
			}
		}
		return classificationAttributeChips.get(cclass) != null ? classificationAttributeChips.get(cclass) : Collections.EMPTY_LIST;
	}

	/**
	 * Get a collection of all ClassificationAttributeChip instances displaying all not yet configured (unassigned) classification attributes for this ClassificationEditorChip.
	 * 
	 * @return Collection of all unconfigured ClassificationAttributeChips
	 */
	public Collection<ClassificationAttributeChip> getAllClassificationAttributeChips()
	{
		// init return value
		final Collection attributeChips = new ArrayList<ClassificationAttributeChip>();
		// iterate over classification classes and resolve the deployed attributes
		for (final ClassificationClass cclass : getClassificationClasses())
		{
			attributeChips.addAll(getClassificationAttributeChips(cclass));
		}
		// done
		return attributeChips;
	}

	/**
	 * Get all classification classes the underlying product currently belongs to. The current implementation will load that list only once and cache it internally for subsequent calls. The cached list will
	 * be reset on reload.
	 */
	public Collection<ClassificationClass> getClassificationClasses()
	{
		if (classificationClasses == null)
		{
			FeatureContainer typedContainer = null;
			// Used only to test whether the product has any class. The returned classes come from
			// the typed feature container.
			final Set<ClassificationClass> cClasses = new HashSet(CatalogManager.getInstance().getClassificationClasses(
					getProduct()));
			if (!cClasses.isEmpty())
			{
				try
				{
					typedContainer = FeatureContainer.loadTyped(getProduct());
				}
				catch (final JaloInvalidParameterException e)
				{
					// no valid system type
					typedContainer = null;
				}
			}

			if (typedContainer != null)
			{
				classificationClasses = typedContainer.getFeatureProvidingClasses();

			}
			else
			{
				// No classes, or no valid system type, gives an immutable empty set.
				classificationClasses = (Collection) Collections.EMPTY_SET;
			}
		}
		return classificationClasses;
	}

	/**
	 * Traverses chip and collects configured class attribute assignments.
	 */
	private void collectConfiguredAttributeAssignments(final Chip chip, final Collection<ClassAttributeAssignment> assignments)
	{
		// Walks composed chips recursively. Chips reporting an error are left out, so their
		// assignments get a chip in this editor instead.
		if (chip instanceof ComposedChip)
		{
			for (final Iterator it = ((ComposedChip) chip).getChildren().iterator(); it.hasNext();)
			{
				collectConfiguredAttributeAssignments((Chip) it.next(), assignments);
			}
		}
		else if (chip instanceof ClassificationAttributeChip && !((ClassificationAttributeChip) chip).hasError())
		{
			assignments.add(((ClassificationAttributeChip) chip).getAssignment());
		}
	}

	//---------- SpecialReloadChip  ---------

	/**
	 * @see de.hybris.platform.hmc.SpecialReloadChip#reload()
	 */
	@Override
	public void reload()
	{
		// The caches are cleared first, so the loop below builds fresh chips for the current
		// classes and reloads those.
		classificationAttributeChips = null;
		classificationClasses = null;
		for (final ClassificationAttributeChip classAttributeChip : getAllClassificationAttributeChips())
		{
			classAttributeChip.reload();
		}
		changed = false;
	}

	//---------- SpecialValidatingChip  ---------

	/**
	 * @see de.hybris.platform.hmc.generic.SpecialValidatingChip#validate(de.hybris.platform.hmc.webchips.DisplayState,
	 *      de.hybris.platform.hmc.util.action.ActionResult)
	 */
	@Override
	public void validate(final DisplayState state, final ActionResult result)
	{
		for (final ClassificationAttributeChip classAttributeChip : getAllClassificationAttributeChips())
		{
			classAttributeChip.validate(state, result);
		}
	}

	//---------- SpecialSaveChip  ---------

	/**
	 * @see de.hybris.platform.hmc.SpecialSaveChip#save()
	 */
	@Override
	public void save()
	{
		for (final ClassificationAttributeChip classAttributeChip : getAllClassificationAttributeChips())
		{
			classAttributeChip.save();
		}
	}

	//---------- ChangeIndicatorChip  ---------

	/**
	 * Indicates whether the editor chip and its content has been changed since last time it has been reloaded. Classification attributes values deleted since last reload are currently not respected in the
	 * result of this method!
	 */
	@Override
	public boolean isChanged()
	{
		// No product yet means there is nothing that could have been modified.
		if (getProduct() == null)
		{
			// product not already created => can't be modified
			// => cut off here
			return false;
		}
		// Once set, the flag stays true until reload clears it.
		if (!changed)
		{
			for (final ClassificationAttributeChip attributeChip : getAllClassificationAttributeChips())
			{
				if (attributeChip.isChanged())
				{
					changed = true;
					break;
				}
			}
		}
		return changed;
	}

	/**
	 * Helper method that returns a proper name for classification class objects according to the needs of this editor.
	 */
	public static String getClassificationName(final ClassificationClass ccl)
	{
		final StringBuilder name = new StringBuilder();
		final ClassificationSystemVersion version = ccl.getSystemVersion();
		// For example, system "SYS", version "1.0", name "Display" and code "disp" give "SYS - 1.0
		// : Display - disp". The class must have a system version.
		name.append(version.getClassificationSystem().getId() + " - " + version.getVersion() + " : " + ccl.getName() + " - "
				+ ccl.getCode());

		return name.toString();
	}

}
