/*
 * Builds the organizer search for classification-aware item searches. For product types, the
 * toolbar gains a classification autocompleter and a classification attribute selector, and that
 * selector is also stored on this chip. setSearchParameters then merges the filled condition
 * entries and the selector's chosen classification class into one generic query. Classification
 * condition entries are added per class attribute assignment and can be dropped together.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.GenericSelectField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.PK;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.generic.FlexibleConditionChip;
import de.hybris.platform.hmc.generic.GenericConditionChip;
import de.hybris.platform.hmc.generic.organizer.OrganizerChip;
import de.hybris.platform.hmc.generic.organizer.OrganizerSearchChip;
import de.hybris.platform.hmc.generic.organizer.OrganizerSearchToolbarChip;
import de.hybris.platform.hmc.util.search.GenericSearchContainer;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.link.Link;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings({"squid:S1948", "serial"})
public class ClassificationOrganizerSearchChip extends OrganizerSearchChip
{

	// Set only while a product-type toolbar initializes; it stays null for other item types, so no
	// classification class filter applies.
	private ClassificationAttributeSelectToolbarActionChip attributeSelector;

	public ClassificationOrganizerSearchChip(final DisplayState displayState, final OrganizerChip parent)
	{
		super(displayState, parent);
	}

	@Override
	public AbstractToolbarChip createToolbar()
	{
		// Non-product item types fall back to the inherited toolbar; only product types get the
		// classification actions.
		return HMCHelper.getProductType().isAssignableFrom(this.getItemType()) ? (AbstractToolbarChip) new OrganizerSearchToolbarChip(
				this.getDisplayState(), this, this.getItemType(), this.getTypedChip())
		{
			@Override
			protected void initialize()
			{
				super.initialize();
				addCoreActionChip(new ClassificationAutocompleterToolbarChip(this));
				// The previously held selector is removed before a new one bound to the current
				// type is added. The new one listens for type changes and is stored on both the
				// toolbar and the enclosing search chip.
				removeCoreActionChip(getAttributeSelector());

				final ClassificationAttributeSelectToolbarActionChip attributeSelectAction = new ClassificationAttributeSelectToolbarActionChip(
						this, getType());
				addCoreActionChip(attributeSelectAction);
				ClassificationOrganizerSearchChip.this.addTypeChangeListener(attributeSelectAction);
				setAttributeSelector(attributeSelectAction);
				ClassificationOrganizerSearchChip.this.setAttributeSelector(attributeSelectAction);
			}

			@Override
			protected String getProposedUniqueName()
			{
				final String name = super.getProposedUniqueName();
				// Only the first occurrence is replaced, so a proposed name containing
				// ClassificationOrganizerSearch gets AbstractGenericConditionalSearchToolbar in
				// that place.
				return name.replaceFirst("ClassificationOrganizerSearch", "AbstractGenericConditionalSearchToolbar");
			}

		} : super.createToolbar();
	}

	@Override
	protected String getProposedUniqueName()
	{
		final String name = super.getProposedUniqueName();
		// Only the first occurrence is replaced, so ClassificationOrganizerSearch within the
		// proposed name becomes OrganizerSearch.
		return name.replaceFirst("ClassificationOrganizerSearch", "OrganizerSearch");
	}


	public void addListEntryForClassAttributeAssignment(final ClassAttributeAssignment assignment)
	{
		addCondition(new ClassificationConditionChip(this, assignment));
	}


	public void setSearchParameters(final GenericSearchContainer container)
	{
		final GenericQuery query = new GenericQuery(getSearchType().getCode());
		for (final FlexibleConditionChip chip : getListEntries())
		{
			// Generic condition entries count only when filled in. Classification entries are
			// handled separately and may yield null, which adds nothing.
			if (chip instanceof GenericConditionChip && !((GenericConditionChip) chip).isEmpty())
			{
				query.addCondition(((GenericConditionChip) chip).createCondition());
				continue;
			}
			if (chip instanceof ClassificationConditionChip)
			{
				final GenericCondition condition = ((ClassificationConditionChip) chip).createCondition();
				if (condition != null)
				{
					query.addCondition(condition);
				}
			}
		}
		// A product qualifies if it is linked to the selected class or any of its subcategories.
		// For example, class C with subcategories S1 and S2 gives the category set {C, S1, S2}.
		if (getClassificationClass() != null)
		{
			Collection<Category> coll = new ArrayList<>();
			coll.add(getClassificationClass());
			coll.addAll(getClassificationClass().getAllSubcategories());
			query.addCondition(createCategorySubQuery(coll));
		}

		container.setGenericQuery(query);
		query.setTypeExclusive(!isIncludeSubtypes());
		// FALSE here asks the search to compute the total result count.
		container.getSearchContext().setProperty("genericsearch.dontNeedTotal", Boolean.FALSE);
	}



	protected void resetClassificationConditions()
	{
		// Matching entries are gathered first and removed afterwards, so no removal happens inside
		// the loop over getListEntries.
		final Collection<Chip> chipsToRemove = new ArrayList<>();
		for (final FlexibleConditionChip chip : getListEntries())
		{
			if (chip instanceof ClassificationConditionChip)
			{
				chipsToRemove.add(chip);
			}
		}
		for (final Chip chip : chipsToRemove)
		{
			removeListEntry(chip);
		}
	}


	protected GenericCondition createCategorySubQuery(final Collection<Category> categories)
	{
		final String relationTypeCode = GeneratedCatalogConstants.Relations.CATEGORYPRODUCTRELATION;
		final GenericQuery subQuery = new GenericQuery(relationTypeCode);
		// The relation's target is joined to the outer item's PK and its source is filtered by the
		// given categories. The EXISTS condition holds for an outer item when at least one such
		// link row exists.
		subQuery.addSelectField(new GenericSelectField(relationTypeCode, Link.PK, PK.class));
		subQuery.addCondition(GenericCondition.createConditionForFieldComparison(new GenericSearchField(getSearchType().getCode(),
				Item.PK), Operator.EQUAL, new GenericSearchField(relationTypeCode, "target")));
		subQuery.addCondition(GenericCondition.createConditionForValueComparison(new GenericSearchField(relationTypeCode, "source"),
				Operator.IN, categories));
		return GenericCondition.createSubQueryCondition(null, Operator.EXISTS, subQuery);
	}

	protected ClassificationAttributeSelectToolbarActionChip getAttributeSelector()
	{
		return attributeSelector;
	}

	protected void setAttributeSelector(final ClassificationAttributeSelectToolbarActionChip attributeSelector)
	{
		this.attributeSelector = attributeSelector;
	}

	public ClassificationClass getClassificationClass()
	{
		// Null when no selector exists, which leaves out the category restriction in
		// setSearchParameters.
		return getAttributeSelector() != null ? getAttributeSelector().getClassificationClass() : null;
	}
}
