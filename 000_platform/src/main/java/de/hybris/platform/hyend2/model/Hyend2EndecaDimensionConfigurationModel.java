/*
 * Extends the attribute configuration with the settings of a dimension: visibility and search
 * flags, refinement counting, multiselect and dynamic ranking options, the refinements sort order,
 * and the dimensions and ranges it lists. Every accessor reads or writes the persistence context
 * under its qualifier, the same context that holds the inherited name and flags.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.hyend2.enums.Hyend2DynRankSort;
import de.hybris.platform.hyend2.enums.Hyend2MultiselectType;
import de.hybris.platform.hyend2.enums.Hyend2RefinementsSortOrder;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2EndecaDimensionConfiguration.
 */
public class Hyend2EndecaDimensionConfigurationModel extends Hyend2EndecaAttributeConfigurationModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides the parent's type code: read it through this class to get
	 * Hyend2EndecaDimensionConfiguration.
	 */
	public static final String _TYPECODE = "Hyend2EndecaDimensionConfiguration";
	public static final String AUTOGEN = "autogen";
	public static final String HIDDEN = "hidden";
	public static final String HIERARCHYDIMSEARCH = "hierarchyDimSearch";
	public static final String HIERARCHYRECORDSEARCH = "hierarchyRecordSearch";
	public static final String COMPUTEREFINEMENTCOUNT = "computeRefinementCount";
	/**
	 * Values under this and the two sort qualifiers are instances of the enumeration classes, not
	 * Java enums, so a switch cannot take them; compare with equals or against the cached
	 * constants.
	 */
	public static final String MULTISELECTTYPE = "multiselectType";
	public static final String DYNRANKINGENABLED = "dynRankingEnabled";
	public static final String DYNRANKINGREFINEMENTCOUNT = "dynRankingRefinementCount";
	public static final String DYNRANKINGMORE = "dynRankingMore";
	public static final String DYNRANKINGSORT = "dynRankingSort";
	public static final String REFINEMENTSSORTORDER = "refinementsSortOrder";
	public static final String DIMENSIONS = "dimensions";
	public static final String RANGES = "ranges";

	public Hyend2EndecaDimensionConfigurationModel()
	{
		super();
	}

	public Hyend2EndecaDimensionConfigurationModel(final ItemModelContext ctx)
	{
		// Passes the context up through the attribute configuration model to the base item model.
		super(ctx);
	}

	public Boolean getAutogen()
	{
		return getPersistenceContext().getPropertyValue(AUTOGEN);
	}

	public void setAutogen(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(AUTOGEN, value);
	}

	public Boolean getHidden()
	{
		return getPersistenceContext().getPropertyValue(HIDDEN);
	}

	public void setHidden(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(HIDDEN, value);
	}

	public Boolean getHierarchyDimSearch()
	{
		return getPersistenceContext().getPropertyValue(HIERARCHYDIMSEARCH);
	}

	public void setHierarchyDimSearch(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(HIERARCHYDIMSEARCH, value);
	}

	public Boolean getHierarchyRecordSearch()
	{
		return getPersistenceContext().getPropertyValue(HIERARCHYRECORDSEARCH);
	}

	public void setHierarchyRecordSearch(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(HIERARCHYRECORDSEARCH, value);
	}

	public Boolean getComputeRefinementCount()
	{
		return getPersistenceContext().getPropertyValue(COMPUTEREFINEMENTCOUNT);
	}

	public void setComputeRefinementCount(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(COMPUTEREFINEMENTCOUNT, value);
	}

	/**
	 * The getter's return type decides the cast; a value of another class stored under this
	 * qualifier would fail with a ClassCastException when returned.
	 */
	public Hyend2MultiselectType getMultiselectType()
	{
		return getPersistenceContext().getPropertyValue(MULTISELECTTYPE);
	}

	public void setMultiselectType(final Hyend2MultiselectType value)
	{
		getPersistenceContext().setPropertyValue(MULTISELECTTYPE, value);
	}

	public Boolean getDynRankingEnabled()
	{
		return getPersistenceContext().getPropertyValue(DYNRANKINGENABLED);
	}

	public void setDynRankingEnabled(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DYNRANKINGENABLED, value);
	}

	/**
	 * An Integer count; if the stored value is null, unboxing it to int throws, so check it before
	 * comparing it to a limit.
	 */
	public Integer getDynRankingRefinementCount()
	{
		return getPersistenceContext().getPropertyValue(DYNRANKINGREFINEMENTCOUNT);
	}

	public void setDynRankingRefinementCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(DYNRANKINGREFINEMENTCOUNT, value);
	}

	public Boolean getDynRankingMore()
	{
		return getPersistenceContext().getPropertyValue(DYNRANKINGMORE);
	}

	public void setDynRankingMore(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DYNRANKINGMORE, value);
	}

	/**
	 * Only a getter: the dynamic ranking sort cannot be set through this model, unlike the
	 * refinements sort order below.
	 */
	public Hyend2DynRankSort getDynRankingSort()
	{
		return getPersistenceContext().getPropertyValue(DYNRANKINGSORT);
	}

	public Hyend2RefinementsSortOrder getRefinementsSortOrder()
	{
		return getPersistenceContext().getPropertyValue(REFINEMENTSSORTORDER);
	}

	public void setRefinementsSortOrder(final Hyend2RefinementsSortOrder value)
	{
		getPersistenceContext().setPropertyValue(REFINEMENTSSORTORDER, value);
	}

	/**
	 * Dimensions and ranges are read only here; each is returned as the persistence context holds
	 * it.
	 */
	public Collection<Hyend2DimensionModel> getDimensions()
	{
		return getPersistenceContext().getPropertyValue(DIMENSIONS);
	}

	public Collection<Hyend2RangeModel> getRanges()
	{
		return getPersistenceContext().getPropertyValue(RANGES);
	}
}
