/*
 * Registers the schema for saved queries built from where parts and search parameters, using the
 * type-initializer hooks it inherits. In performCreateTypes it declares six item types, two
 * relation types, two enumerations and two collection types by name. In performModifyTypes it adds
 * attributes to those types, attaches the relation ends and then redeclares some attributes on
 * subtypes. In performCreateObjects it fills both enumerations, connects the relations and sets
 * type and attribute properties, including defaults. Every later step refers to types and
 * attributes by name strings, so it relies on the earlier steps having created them.
 */
package solrarix;

import de.hybris.platform.solrarix.jalo.AbstractSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.SolraRix;
import de.hybris.platform.solrarix.jalo.ComposedTypeSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.SimpleSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.TypedSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.WherePart;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; each public single_ helper wraps one base-class call for one attribute, so a
 * single attribute can be created or configured on its own.
 */
@SuppressWarnings("unused")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Passes both arguments straight to the base class; this class keeps no state of its own.
	 */
	public GeneratedTypeInitializer(final ManagerEJB paramManagerEJB, final Map paramMap)
	{
		super(paramManagerEJB, paramMap);
	}

	/**
	 * The body has no statements, so this initializer removes no types or items.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB paramManagerEJB, final Map paramMap) throws JaloBusinessException
	{
		// no retired stuff
	}

	/**
	 * Supertypes are created before the types that extend them, and item types before the
	 * collections whose element types they are. For example,
	 * TypedSolraRixSearchParameter must exist before
	 * ComposedTypeSolraRixSearchParameter names it as its supertype.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB paramManagerEJB, final Map paramMap) throws JaloBusinessException
	{
		// item types
		createItemType("SolraRix", "SavedQuery", SolraRix.class, null, false, null, false);
		// WherePart is the only item type given a non-null fourth argument, a persistence name
		// string; every other item type here passes null.
		createItemType("WherePart", "GenericItem", WherePart.class, "de.hybris.platform.persistence.solrarix_WherePart",
				false, null, false);
		// AbstractSolraRixSearchParameter is the common supertype of the Typed, Simple
		// and ComposedType parameters. It is the only type here created with true as the last
		// flag.
		createItemType("AbstractSolraRixSearchParameter", "GenericItem", AbstractSolraRixSearchParameter.class,
				null, false, null, true);
		// Typed and Simple both extend AbstractSolraRixSearchParameter directly, while
		// ComposedType at the next call extends Typed and so inherits the abstract type's
		// attributes through it.
		createItemType("TypedSolraRixSearchParameter", "AbstractSolraRixSearchParameter",
				TypedSolraRixSearchParameter.class, null, false, null, false);
		createItemType("SimpleSolraRixSearchParameter", "AbstractSolraRixSearchParameter",
				SimpleSolraRixSearchParameter.class, null, false, null, false);
		createItemType("ComposedTypeSolraRixSearchParameter", "TypedSolraRixSearchParameter",
				ComposedTypeSolraRixSearchParameter.class, null, false, null, false);

		// relation types
		createRelationType("Query2WherePartRelation", null, true);
		createRelationType("WherePart2SearchParameterRelation", null, true);

		// enumeration types
		createEnumerationType("EmptyParamEnum", null);
		// Both enumerations start empty; their values are added at the start of
		// performCreateObjects.
		createEnumerationType("AdvancedQueryComparatorEnum", null);

		// collection types
		createCollectionType("AbstractSolraRixSearchParameterCollection", "AbstractSolraRixSearchParameter",
				0);
		// Both collection types get default properties at the end of performCreateObjects,
		// alongside the enumerations.
		createCollectionType("WherePartCollection", "WherePart", 0);

	}// end of performCreateTypes(...)


	/**
	 * Base attributes are created before the redeclarations that follow the relation attributes.
	 * searchParameterName and valueType on TypedSolraRixSearchParameter, and
	 * enclosingType on ComposedTypeSolraRixSearchParameter, redeclare attributes created
	 * earlier in this method on their supertypes.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB paramManagerEJB, final Map paramMap) throws JaloBusinessException
	{
		// Attributes are created owner by owner: SolraRix, WherePart, then the abstract parameter
		// and Typed. generatedFlexibleSearch and typeAttributes use createJaloAttribute; the
		// others use createPropertyAttribute.
		single_createattr_SolraRix_generatedFlexibleSearch();
		single_createattr_WherePart_and();
		single_createattr_WherePart_replacePattern();
		// comparator and emptyHandling are typed by the two enumerations created in
		// performCreateTypes, so those types must already exist.
		single_createattr_AbstractSolraRixSearchParameter_comparator();
		single_createattr_AbstractSolraRixSearchParameter_emptyHandling();
		single_createattr_AbstractSolraRixSearchParameter_valueType();
		single_createattr_AbstractSolraRixSearchParameter_searchParameterName();
		single_createattr_AbstractSolraRixSearchParameter_joinAlias();
		single_createattr_AbstractSolraRixSearchParameter_name();
		single_createattr_AbstractSolraRixSearchParameter_lower();
		// Typed's own attributes come after the abstract type's, and enclosingType created here is
		// the one ComposedType redeclares at the end of this method.
		single_createattr_TypedSolraRixSearchParameter_typedSearchParameter();
		single_createattr_TypedSolraRixSearchParameter_typeAttributes();
		single_createattr_TypedSolraRixSearchParameter_enclosingType();

		// Source end savedQuery is typed SolraRix and target end whereparts is typed WherePart.
		// The same names, types and numbers are passed again to connectRelation in
		// performCreateObjects, so a change to a relation end needs the same change there.
		createRelationAttributes("Query2WherePartRelation", false, "savedQuery", "SolraRix", true, 23, false, false, 0,
				"whereparts", "WherePart", true, 47, true, false, 0);

		// Same pattern: the source end wherePart is typed WherePart and the target end
		// dynamicParams is typed AbstractSolraRixSearchParameter, with arguments mirrored in
		// connectRelation.
		createRelationAttributes("WherePart2SearchParameterRelation", false, "wherePart", "WherePart", true, 23, false, false, 0,
				"dynamicParams", "AbstractSolraRixSearchParameter", true, 47, true, false, 0);

		// params is redeclared with 9 as its last argument, while the three redeclarations that
		// follow pass 29.
		single_createattr_SolraRix_params();
		single_createattr_TypedSolraRixSearchParameter_searchParameterName();
		single_createattr_TypedSolraRixSearchParameter_valueType();
		single_createattr_ComposedTypeSolraRixSearchParameter_enclosingType();
	}// end of performModifyTypes(...)


	public void single_createattr_SolraRix_params() throws JaloBusinessException
	{
		// params is not created in this class. It is only redeclared on SolraRix, with
		// type ParamTypeMap.
		redeclareAttribute("SolraRix", "params", "ParamTypeMap", 9);
	}

	public void single_createattr_SolraRix_generatedFlexibleSearch() throws JaloBusinessException
	{
		// Like typeAttributes, this attribute is created with a null fourth argument and 29 as its
		// last one.
		createJaloAttribute("SolraRix", "generatedFlexibleSearch", "java.lang.String", null, 29);
	}

	public void single_createattr_WherePart_and() throws JaloBusinessException
	{
		// localized is null in every createPropertyAttribute helper here. These helpers also pass
		// null in the third and sixth positions and differ only in owner, name, type and the
		// number argument, which is 23 or 31.
		Map localized = null;
		createPropertyAttribute("WherePart", "and", null, "java.lang.Boolean", 23, null, localized);
	}

	public void single_createattr_WherePart_replacePattern() throws JaloBusinessException
	{
		Map localized = null;
		createPropertyAttribute("WherePart", "replacePattern", null, "java.lang.String", 23, null, localized);
	}

	public void single_createattr_AbstractSolraRixSearchParameter_comparator() throws JaloBusinessException
	{
		Map localized = null;
		createPropertyAttribute("AbstractSolraRixSearchParameter", "comparator", null, "AdvancedQueryComparatorEnum", 23,
				null, localized);
	}

	public void single_createattr_AbstractSolraRixSearchParameter_emptyHandling() throws JaloBusinessException
	{
		Map localized = null;
		createPropertyAttribute("AbstractSolraRixSearchParameter", "emptyHandling", null, "EmptyParamEnum", 23, null,
				localized);
	}

	public void single_createattr_AbstractSolraRixSearchParameter_valueType() throws JaloBusinessException
	{
		Map localized = null;
		// Created on the supertype with 31; Typed redeclares valueType with 29 and keeps the type
		// string "Type".
		createPropertyAttribute("AbstractSolraRixSearchParameter", "valueType", null, "Type", 31, null, localized);
	}

	public void single_createattr_AbstractSolraRixSearchParameter_searchParameterName() throws JaloBusinessException
	{
		Map localized = null;
		// Created with 23 here; Typed redeclares it with 29 and the same java.lang.String type.
		createPropertyAttribute("AbstractSolraRixSearchParameter", "searchParameterName", null, "java.lang.String", 23,
				null, localized);
	}

	public void single_createattr_AbstractSolraRixSearchParameter_joinAlias() throws JaloBusinessException
	{
		Map localized = null;
		createPropertyAttribute("AbstractSolraRixSearchParameter", "joinAlias", null, "java.lang.String", 31, null,
				localized);
	}

	public void single_createattr_AbstractSolraRixSearchParameter_name() throws JaloBusinessException
	{
		Map localized = null;
		// The localized kind is carried by the "localized:" prefix in the type string, while the
		// localized map argument stays null.
		createPropertyAttribute("AbstractSolraRixSearchParameter", "name", null, "localized:java.lang.String", 31, null,
				localized);
	}

	public void single_createattr_AbstractSolraRixSearchParameter_lower() throws JaloBusinessException
	{
		Map localized = null;
		createPropertyAttribute("AbstractSolraRixSearchParameter", "lower", null, "java.lang.Boolean", 31, null,
				localized);
	}

	public void single_createattr_TypedSolraRixSearchParameter_searchParameterName() throws JaloBusinessException
	{
		// Only the last argument differs from the base attribute. performModifyTypes creates the
		// base attribute before this call, which the redeclaration depends on.
		redeclareAttribute("TypedSolraRixSearchParameter", "searchParameterName", "java.lang.String", 29);
	}

	public void single_createattr_TypedSolraRixSearchParameter_typedSearchParameter() throws JaloBusinessException
	{
		Map localized = null;
		// In performCreateObjects its properties name typeAttributes in the sixth position, the
		// only attribute here whose properties refer to another attribute.
		createPropertyAttribute("TypedSolraRixSearchParameter", "typedSearchParameter", null, "AttributeDescriptor", 31,
				null, localized);
	}

	public void single_createattr_TypedSolraRixSearchParameter_typeAttributes() throws JaloBusinessException
	{
		// Typed by the name string "attributeSet" and created with createJaloAttribute, like
		// generatedFlexibleSearch.
		createJaloAttribute("TypedSolraRixSearchParameter", "typeAttributes", "attributeSet", null, 29);
	}

	public void single_createattr_TypedSolraRixSearchParameter_valueType() throws JaloBusinessException
	{
		// Depends on valueType having been created on AbstractSolraRixSearchParameter earlier in
		// performModifyTypes.
		redeclareAttribute("TypedSolraRixSearchParameter", "valueType", "Type", 29);
	}

	public void single_createattr_TypedSolraRixSearchParameter_enclosingType() throws JaloBusinessException
	{
		Map localized = null;
		// enclosingType is created on Typed with 23 and type ComposedType; only ComposedType's
		// version is redeclared.
		createPropertyAttribute("TypedSolraRixSearchParameter", "enclosingType", null, "ComposedType", 23, null, localized);
	}

	public void single_createattr_ComposedTypeSolraRixSearchParameter_enclosingType() throws JaloBusinessException
	{
		// Redeclares enclosingType, which is created on TypedSolraRixSearchParameter at
		// the start of performModifyTypes. That attribute must exist before this call runs.
		redeclareAttribute("ComposedTypeSolraRixSearchParameter", "enclosingType", "ComposedType", 29);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB paramManagerEJB, final Map paramMap) throws JaloBusinessException
	{
		// Values are added in list order. The comparator and emptyHandling defaults look up
		// "equals" and "asitis" by code, so these lists run before those lookups, and renaming or
		// removing those codes means changing the lookups too.
		createEnumerationValues("EmptyParamEnum", false, Arrays.asList("ignore", "trimAndIgnore", "asitis"));
		createEnumerationValues("AdvancedQueryComparatorEnum", false,
				Arrays.asList("equals", "contains", "gt", "gtandequals", "lt", "ltandequals", "startwidth"));

		// Properties of the four relation ends are set before connectRelation runs: both sources
		// first, then both targets.
		single_setRelAttributeProperties_Query2WherePartRelation_source();
		single_setRelAttributeProperties_WherePart2SearchParameterRelation_source();
		single_setRelAttributeProperties_Query2WherePartRelation_target();
		single_setRelAttributeProperties_WherePart2SearchParameterRelation_target();

		// Repeats the arguments given to createRelationAttributes for this relation and ends with
		// two true flags.
		connectRelation("Query2WherePartRelation", false, "savedQuery", "SolraRix", true, 23, "whereparts", "WherePart",
				true, 47, true, true);
		connectRelation("WherePart2SearchParameterRelation", false, "wherePart", "WherePart", true, 23, "dynamicParams",
				"AbstractSolraRixSearchParameter", true, 47, true, true);

		// Each item type gets its own new empty map for custom rights; none is filled, so every
		// call passes an empty map.
		final Map custRightsMap = new HashMap();

		// All six item types pass the same flags (false, true, true, null), and each type's
		// attribute properties are set right after its type properties.
		setItemTypeProperties("SolraRix", false, true, true, null, custRightsMap);
		single_setAttributeProperties_SolraRix_params();
		single_setAttributeProperties_SolraRix_generatedFlexibleSearch();

		final Map custRightsMap2 = new HashMap();
		setItemTypeProperties("WherePart", false, true, true, null, custRightsMap2);
		single_setAttributeProperties_WherePart_and();
		single_setAttributeProperties_WherePart_replacePattern();

		final Map custRightsMap3 = new HashMap();
		setItemTypeProperties("AbstractSolraRixSearchParameter", false, true, true, null, custRightsMap3);
		single_setAttributeProperties_AbstractSolraRixSearchParameter_comparator();
		single_setAttributeProperties_AbstractSolraRixSearchParameter_emptyHandling();
		single_setAttributeProperties_AbstractSolraRixSearchParameter_valueType();
		single_setAttributeProperties_AbstractSolraRixSearchParameter_searchParameterName();
		single_setAttributeProperties_AbstractSolraRixSearchParameter_joinAlias();
		single_setAttributeProperties_AbstractSolraRixSearchParameter_name();
		single_setAttributeProperties_AbstractSolraRixSearchParameter_lower();

		final Map custRightsMap4 = new HashMap();
		setItemTypeProperties("TypedSolraRixSearchParameter", false, true, true, null, custRightsMap4);
		single_setAttributeProperties_TypedSolraRixSearchParameter_searchParameterName();
		single_setAttributeProperties_TypedSolraRixSearchParameter_typedSearchParameter();
		single_setAttributeProperties_TypedSolraRixSearchParameter_typeAttributes();
		single_setAttributeProperties_TypedSolraRixSearchParameter_valueType();
		single_setAttributeProperties_TypedSolraRixSearchParameter_enclosingType();

		final Map custRightsMap5 = new HashMap();
		// SimpleSolraRixSearchParameter has no attributes of its own in this class, so only its
		// type properties are set.
		setItemTypeProperties("SimpleSolraRixSearchParameter", false, true, true, null, custRightsMap5);

		final Map custRightsMap6 = new HashMap();
		setItemTypeProperties("ComposedTypeSolraRixSearchParameter", false, true, true, null, custRightsMap6);
		// ComposedTypeSolraRixSearchParameter's only attribute here is the redeclared
		// enclosingType, whose properties are set apart from Typed's.
		single_setAttributeProperties_ComposedTypeSolraRixSearchParameter_enclosingType();

		// Collections and enumerations take the same default properties (true, true, null) and are
		// set last, after all item types.
		setDefaultProperties("AbstractSolraRixSearchParameterCollection", true, true, null);
		setDefaultProperties("WherePartCollection", true, true, null);

		setDefaultProperties("EmptyParamEnum", true, true, null);
		setDefaultProperties("AdvancedQueryComparatorEnum", true, true, null);
	}// end of performCreateObjects(...)


	public void single_setAttributeProperties_SolraRix_params() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// The fourth and fifth arguments give a default value as an object and as Java source
		// text. The sixth names another attribute. All three are null for params.
		setAttributeProperties("SolraRix", "params", false, null, null, null, true, true, null, custRightsMap, null);
	}

	public void single_setAttributeProperties_SolraRix_generatedFlexibleSearch() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("SolraRix", "generatedFlexibleSearch", false, null, null, null, true, true, null,
				custRightsMap, null);
	}

	public void single_setAttributeProperties_WherePart_and() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// and defaults to Boolean.TRUE; the object and its source text "java.lang.Boolean.TRUE"
		// describe the same value, and lower uses the same pair.
		setAttributeProperties("WherePart", "and", false, Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null,
				custRightsMap, null);
	}

	public void single_setAttributeProperties_WherePart_replacePattern() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("WherePart", "replacePattern", false, null, null, null, true, true, null, custRightsMap, null);
	}

	public void single_setAttributeProperties_AbstractSolraRixSearchParameter_comparator() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// The default is fetched through em() when this runs, so it needs the
		// AdvancedQueryComparatorEnum values added at the start of performCreateObjects.
		setAttributeProperties("AbstractSolraRixSearchParameter", "comparator", false,
				em().getEnumerationValue("AdvancedQueryComparatorEnum", "equals"),
				"em().getEnumerationValue(\"AdvancedQueryComparatorEnum\",\"equals\")", null, true, true, null, custRightsMap,
				null);
	}

	public void single_setAttributeProperties_AbstractSolraRixSearchParameter_emptyHandling() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// Defaults to the "asitis" value of EmptyParamEnum, with the same dependency on the
		// enumeration values being created first.
		setAttributeProperties("AbstractSolraRixSearchParameter", "emptyHandling", false,
				em().getEnumerationValue("EmptyParamEnum", "asitis"), "em().getEnumerationValue(\"EmptyParamEnum\",\"asitis\")",
				null, true, true, null, custRightsMap, null);
	}

	public void single_setAttributeProperties_AbstractSolraRixSearchParameter_valueType() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("AbstractSolraRixSearchParameter", "valueType", false, null, null, null, true, true, null,
				custRightsMap, null);
	}

	public void single_setAttributeProperties_AbstractSolraRixSearchParameter_searchParameterName()
			throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("AbstractSolraRixSearchParameter", "searchParameterName", false, null, null, null, true,
				true, null, custRightsMap, null);
	}

	public void single_setAttributeProperties_AbstractSolraRixSearchParameter_joinAlias() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("AbstractSolraRixSearchParameter", "joinAlias", false, null, null, null, true, true, null,
				custRightsMap, null);
	}

	public void single_setAttributeProperties_AbstractSolraRixSearchParameter_name() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("AbstractSolraRixSearchParameter", "name", false, null, null, null, true, true, null,
				custRightsMap, null);
	}

	public void single_setAttributeProperties_AbstractSolraRixSearchParameter_lower() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// lower defaults to true, written both as Boolean.TRUE and as its source text.
		setAttributeProperties("AbstractSolraRixSearchParameter", "lower", false, Boolean.TRUE, "java.lang.Boolean.TRUE",
				null, true, true, null, custRightsMap, null);
	}

	public void single_setAttributeProperties_TypedSolraRixSearchParameter_searchParameterName()
			throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("TypedSolraRixSearchParameter", "searchParameterName", false, null, null, null, true, true,
				null, custRightsMap, null);
	}

	public void single_setAttributeProperties_TypedSolraRixSearchParameter_typedSearchParameter()
			throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// The sixth argument names typeAttributes, the attribute created on this same type with
		// createJaloAttribute.
		setAttributeProperties("TypedSolraRixSearchParameter", "typedSearchParameter", false, null, null, "typeAttributes",
				true, true, null, custRightsMap, null);
	}

	public void single_setAttributeProperties_TypedSolraRixSearchParameter_typeAttributes() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("TypedSolraRixSearchParameter", "typeAttributes", false, null, null, null, true, true,
				null, custRightsMap, null);
	}

	public void single_setAttributeProperties_TypedSolraRixSearchParameter_valueType() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("TypedSolraRixSearchParameter", "valueType", false, null, null, null, true, true, null,
				custRightsMap, null);
	}

	public void single_setAttributeProperties_TypedSolraRixSearchParameter_enclosingType() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("TypedSolraRixSearchParameter", "enclosingType", false, null, null, null, true, true, null,
				custRightsMap, null);
	}

	public void single_setAttributeProperties_ComposedTypeSolraRixSearchParameter_enclosingType()
			throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// Sets properties on ComposedType's redeclared enclosingType; Typed's enclosingType is
		// configured by its own helper.
		setAttributeProperties("ComposedTypeSolraRixSearchParameter", "enclosingType", false, null, null, null, true,
				true, null, custRightsMap, null);
	}

	/**
	 * The source end of Query2WherePartRelation is the savedQuery attribute, which lives on
	 * WherePart, not on SolraRix.
	 */
	public void single_setRelAttributeProperties_Query2WherePartRelation_source() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("WherePart", "savedQuery", false, null, null, null, true, true, null, custRightsMap, null);
	}

	/**
	 * The target end, whereparts, lives on SolraRix.
	 */
	public void single_setRelAttributeProperties_Query2WherePartRelation_target() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		setAttributeProperties("SolraRix", "whereparts", false, null, null, null, true, true, null, custRightsMap, null);
	}

	public void single_setRelAttributeProperties_WherePart2SearchParameterRelation_source() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// The source end wherePart lives on AbstractSolraRixSearchParameter, the relation's target
		// type, just as savedQuery lives on WherePart.
		setAttributeProperties("AbstractSolraRixSearchParameter", "wherePart", false, null, null, null, true, true, null,
				custRightsMap, null);
	}

	public void single_setRelAttributeProperties_WherePart2SearchParameterRelation_target() throws JaloBusinessException
	{
		final Map custRightsMap = new HashMap();
		// The target end dynamicParams lives on WherePart, the relation's source type.
		setAttributeProperties("WherePart", "dynamicParams", false, null, null, null, true, true, null, custRightsMap, null);
	}

}// end of class GeneratedTypeInitializer
