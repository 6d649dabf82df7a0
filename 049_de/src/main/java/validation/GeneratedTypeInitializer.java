/*
 * Sets up the platform types behind validation constraints: 24 item types for constraint groups
 * and constraints, four relations, three enumerations and one collection type, then their
 * attributes, enumeration values, initial values and relation links. The work is split across the
 * hooks overridden from AbstractTypeInitializer. performCreateTypes declares the types,
 * performModifyTypes adds attributes and relation ends to them, and performCreateObjects fills in
 * enumeration values, type properties and per-attribute properties. Each later hook names types or
 * attributes that an earlier one created, so the three must run in that order. The public single_
 * methods each handle one attribute or relation end and are called from these hooks.
 */
package validation;

import de.hybris.platform.cockpit.jalo.CoverageConstraintGroup;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.validation.annotations.Dynamic;
import de.hybris.platform.validation.annotations.HybrisDecimalMax;
import de.hybris.platform.validation.annotations.HybrisDecimalMin;
import de.hybris.platform.validation.annotations.NotBlank;
import de.hybris.platform.validation.annotations.NotEmpty;
import de.hybris.platform.validation.annotations.XorNotNull;
import de.hybris.platform.validation.jalo.constraints.AbstractConstraint;
import de.hybris.platform.validation.jalo.constraints.AttributeConstraint;
import de.hybris.platform.validation.jalo.constraints.ConstraintGroup;
import de.hybris.platform.validation.jalo.constraints.DynamicConstraint;
import de.hybris.platform.validation.jalo.constraints.HybrisDecimalMaxConstraint;
import de.hybris.platform.validation.jalo.constraints.HybrisDecimalMinConstraint;
import de.hybris.platform.validation.jalo.constraints.NotBlankConstraint;
import de.hybris.platform.validation.jalo.constraints.NotEmptyConstraint;
import de.hybris.platform.validation.jalo.constraints.TypeConstraint;
import de.hybris.platform.validation.jalo.constraints.XorNullReferenceConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.AssertFalseConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.AssertTrueConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.DecimalMaxConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.DecimalMinConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.DigitsConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.FutureConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.MaxConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.MinConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.NotNullConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.NullConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.PastConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.PatternConstraint;
import de.hybris.platform.validation.jalo.constraints.jsr303.SizeConstraint;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.AssertFalse;
import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.Future;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Past;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * Holds no fields: every call passes literals or class constants to the base class, so running a
 * hook twice repeats identical requests. Three of the hooks are final, which leaves
 * performRemoveObjects and the public single_ methods as the only members a subclass can override.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {

    /**
     * Hands manager and params to the base constructor unchanged. The hooks receive them again as
     * arguments, but none of their bodies reads either one.
     */
    public GeneratedTypeInitializer(final ManagerEJB manager, final Map params) {
        super(manager, params);
    }

    /**
     * The body is empty, so this step removes nothing. Unlike the other three hooks it is not
     * final.
     */
    @Override
    protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }

    /**
     * Only registers types and supertypes; no attributes are attached here. The order matters
     * because each createItemType names its supertype by string, so a supertype has to be created
     * before any subtype that names it.
     */
    @Override
    protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException {
        // Root of the group hierarchy, placed directly under GenericItem. It passes its own
        // deployment name, while CoverageConstraintGroup passes null and so must come after it.
        createItemType(
            "ConstraintGroup",
            "GenericItem",
            ConstraintGroup.class,
            "de.hybris.platform.persistence.validation_ConstraintGroup",
            false,
            null,
            false
        );
        // Extends ConstraintGroup, so it inherits id and interfaceName and adds coverageDomainID.
        // It is also one end of ComposedType2CoverageConstraintGroupRelation.
        createItemType(
            "CoverageConstraintGroup",
            "ConstraintGroup",
            CoverageConstraintGroup.class,
            null,
            false,
            null,
            false
        );
        // Root of every constraint type and the second type here with its own deployment name. It
        // is the only item type that passes true as the final argument; every other createItemType
        // passes false.
        createItemType(
            "AbstractConstraint",
            "GenericItem",
            AbstractConstraint.class,
            "de.hybris.platform.persistence.validation_AbstractConstraint",
            false,
            null,
            true
        );
        // Intermediate supertype of DynamicConstraint and XorNullReferenceConstraint, so both of
        // those calls come after this one. It gets no attributes of its own in performModifyTypes.
        createItemType(
            "TypeConstraint",
            "AbstractConstraint",
            TypeConstraint.class,
            null,
            false,
            null,
            false
        );
        // Supertype of most constraints below and the constraint end of
        // AttributeConstraintAttributeDescRelation. Its qualifier and languages attributes are
        // inherited by every subtype.
        createItemType(
            "AttributeConstraint",
            "AbstractConstraint",
            AttributeConstraint.class,
            null,
            false,
            null,
            false
        );
        // Extends TypeConstraint, not AttributeConstraint. Its language attribute is typed by
        // ValidatorLanguage, which is declared further down this method; that works because
        // attributes are only added later, in performModifyTypes.
        createItemType(
            "DynamicConstraint",
            "TypeConstraint",
            DynamicConstraint.class,
            null,
            false,
            null,
            false
        );
        // Its flags attribute is typed by FlagsCollection, the collection of RegexpFlag values
        // created at the end of this method.
        createItemType(
            "PatternConstraint",
            "AttributeConstraint",
            PatternConstraint.class,
            null,
            false,
            null,
            false
        );
        // PastConstraint and FutureConstraint add no attributes beyond the annotation
        // redeclaration, so their only specific data is the initial annotation class.
        createItemType(
            "PastConstraint",
            "AttributeConstraint",
            PastConstraint.class,
            null,
            false,
            null,
            false
        );
        createItemType(
            "FutureConstraint",
            "AttributeConstraint",
            FutureConstraint.class,
            null,
            false,
            null,
            false
        );
        // Carries two Integer attributes, integer and fraction, both added in performModifyTypes.
        createItemType(
            "DigitsConstraint",
            "AttributeConstraint",
            DigitsConstraint.class,
            null,
            false,
            null,
            false
        );
        // MinConstraint and MaxConstraint each carry one java.lang.Long value attribute.
        createItemType(
            "MinConstraint",
            "AttributeConstraint",
            MinConstraint.class,
            null,
            false,
            null,
            false
        );
        createItemType(
            "MaxConstraint",
            "AttributeConstraint",
            MaxConstraint.class,
            null,
            false,
            null,
            false
        );
        // DecimalMaxConstraint and HybrisDecimalMaxConstraint are siblings, both extending
        // AttributeConstraint. Only the DecimalMax variants get an inclusive attribute; both hold
        // a BigDecimal value.
        createItemType(
            "DecimalMaxConstraint",
            "AttributeConstraint",
            DecimalMaxConstraint.class,
            null,
            false,
            null,
            false
        );
        createItemType(
            "HybrisDecimalMaxConstraint",
            "AttributeConstraint",
            HybrisDecimalMaxConstraint.class,
            null,
            false,
            null,
            false
        );
        // The same sibling pattern holds for the minimum side: DecimalMinConstraint has value and
        // inclusive, and HybrisDecimalMinConstraint has only value.
        createItemType(
            "DecimalMinConstraint",
            "AttributeConstraint",
            DecimalMinConstraint.class,
            null,
            false,
            null,
            false
        );
        createItemType(
            "HybrisDecimalMinConstraint",
            "AttributeConstraint",
            HybrisDecimalMinConstraint.class,
            null,
            false,
            null,
            false
        );
        // NullConstraint, NotNullConstraint, AssertTrueConstraint and AssertFalseConstraint carry
        // nothing beyond the inherited attributes and their initial annotation class.
        createItemType(
            "NullConstraint",
            "AttributeConstraint",
            NullConstraint.class,
            null,
            false,
            null,
            false
        );
        createItemType(
            "NotNullConstraint",
            "AttributeConstraint",
            NotNullConstraint.class,
            null,
            false,
            null,
            false
        );
        createItemType(
            "AssertTrueConstraint",
            "AttributeConstraint",
            AssertTrueConstraint.class,
            null,
            false,
            null,
            false
        );
        createItemType(
            "AssertFalseConstraint",
            "AttributeConstraint",
            AssertFalseConstraint.class,
            null,
            false,
            null,
            false
        );
        // Its min and max attributes are both java.lang.Long.
        createItemType(
            "SizeConstraint",
            "AttributeConstraint",
            SizeConstraint.class,
            null,
            false,
            null,
            false
        );
        // The second subtype of TypeConstraint. It stores two field names, firstFieldName and
        // secondFieldName, rather than relying on the inherited per-attribute qualifier that
        // AttributeConstraint subtypes use.
        createItemType(
            "XorNullReferenceConstraint",
            "TypeConstraint",
            XorNullReferenceConstraint.class,
            null,
            false,
            null,
            false
        );
        // NotEmptyConstraint and NotBlankConstraint default to annotations from
        // de.hybris.platform.validation.annotations rather than javax.validation.constraints.
        createItemType(
            "NotEmptyConstraint",
            "AttributeConstraint",
            NotEmptyConstraint.class,
            null,
            false,
            null,
            false
        );
        createItemType(
            "NotBlankConstraint",
            "AttributeConstraint",
            NotBlankConstraint.class,
            null,
            false,
            null,
            false
        );
        // The first two relations pass no deployment name and true. The last two pass a deployment
        // under de.hybris.platform.persistence.link and false.
        createRelationType(
            "ConstraintCompositeTypeRelation",
            null,
            true
        );
        createRelationType(
            "AttributeConstraintAttributeDescRelation",
            null,
            true
        );
        // The only many-sided pair: it links constraints and constraintGroups, both ends of which
        // are later given properties in performCreateObjects.
        createRelationType(
            "ConstraintGroup2AbstractConstraintRelation",
            "de.hybris.platform.persistence.link.validation_ConstraintGroup2AbstractConstraintRelation",
            false
        );
        createRelationType(
            "ComposedType2CoverageConstraintGroupRelation",
            "de.hybris.platform.persistence.link.validation_ComposedType2CoverageConstraintGroupRelation",
            false
        );
        // Its values ERROR, WARN and INFO are added in performCreateObjects, and ERROR becomes the
        // initial severity of AbstractConstraint.
        createEnumerationType(
            "Severity",
            null
        );
        // Gets a single value, BEANSHELL, and types DynamicConstraint.language.
        createEnumerationType(
            "ValidatorLanguage",
            null
        );
        createEnumerationType(
            "RegexpFlag",
            null
        );
        // Names RegexpFlag as its element type, so it must follow the RegexpFlag enumeration. It
        // then types PatternConstraint.flags.
        createCollectionType(
            "FlagsCollection",
            "RegexpFlag",
            1
        );
    }

    /**
     * Attaches attributes in three phases: plain attributes per type, the two ends of each
     * relation, and the annotation redeclarations. The redeclarations come last because each one
     * overrides AbstractConstraint.annotation, which must already exist from the call at the top
     * of the annotation group.
     */
    @Override
    protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException {
        single_createattr_ConstraintGroup_id();
        single_createattr_ConstraintGroup_interfaceName();
        single_createattr_CoverageConstraintGroup_coverageDomainID();
        single_createattr_AbstractConstraint_id();
        single_createattr_AbstractConstraint_active();
        single_createattr_AbstractConstraint_needReload();
        // Declares the annotation attribute once on the root. Nineteen subtypes redeclare it at
        // the end of this method so that each can receive its own initial class.
        single_createattr_AbstractConstraint_annotation();
        single_createattr_AbstractConstraint_severity();
        single_createattr_AbstractConstraint_defaultMessage();
        single_createattr_AbstractConstraint_message();
        single_createattr_AbstractConstraint_target();
        single_createattr_AttributeConstraint_qualifier();
        single_createattr_AttributeConstraint_languages();
        single_createattr_DynamicConstraint_language();
        single_createattr_DynamicConstraint_expression();
        single_createattr_PatternConstraint_regexp();
        single_createattr_PatternConstraint_flags();
        single_createattr_DigitsConstraint_integer();
        single_createattr_DigitsConstraint_fraction();
        single_createattr_MinConstraint_value();
        single_createattr_MaxConstraint_value();
        single_createattr_DecimalMaxConstraint_value();
        single_createattr_DecimalMaxConstraint_inclusive();
        single_createattr_HybrisDecimalMaxConstraint_value();
        single_createattr_DecimalMinConstraint_value();
        single_createattr_DecimalMinConstraint_inclusive();
        single_createattr_HybrisDecimalMinConstraint_value();
        single_createattr_SizeConstraint_min();
        single_createattr_SizeConstraint_max();
        single_createattr_XorNullReferenceConstraint_firstFieldName();
        single_createattr_XorNullReferenceConstraint_secondFieldName();
        // The qualifier paired with a type is the attribute that appears on the opposite end. For
        // example, "constraints" is listed beside AbstractConstraint, yet
        // single_setRelAttributeProperties_ConstraintCompositeTypeRelation_source sets properties
        // for "constraints" on ComposedType, and "type" on AbstractConstraint. The same arguments
        // are repeated in connectRelation, so change both together.
        createRelationAttributes(
            "ConstraintCompositeTypeRelation",
            false,
            "constraints",
            "AbstractConstraint",
            true,
            31,
            true,
            false,
            1,
            "type",
            "ComposedType",
            true,
            31,
            false,
            false,
            1
        );
        // Same shape as the previous relation, but the constraint end is AttributeConstraint and
        // the other end is AttributeDescriptor. "descriptor" therefore lands on
        // AttributeConstraint and "constraints" on AttributeDescriptor.
        createRelationAttributes(
            "AttributeConstraintAttributeDescRelation",
            false,
            "constraints",
            "AttributeConstraint",
            true,
            31,
            true,
            false,
            1,
            "descriptor",
            "AttributeDescriptor",
            true,
            31,
            false,
            false,
            1
        );
        // Both ends pass true in the position where the two relations above pass true and then
        // false. The result is a constraints collection on ConstraintGroup and a constraintGroups
        // attribute on AbstractConstraint.
        createRelationAttributes(
            "ConstraintGroup2AbstractConstraintRelation",
            false,
            "constraints",
            "AbstractConstraint",
            true,
            31,
            true,
            false,
            1,
            "constraintGroups",
            "ConstraintGroup",
            true,
            31,
            true,
            false,
            1
        );
        // Puts dedicatedTypes on CoverageConstraintGroup. Its CoverageConstraintGroup end passes
        // false and 0 where the other three relations pass true and 1.
        createRelationAttributes(
            "ComposedType2CoverageConstraintGroupRelation",
            false,
            "dedicatedTypes",
            "ComposedType",
            true,
            31,
            true,
            false,
            1,
            "",
            "CoverageConstraintGroup",
            false,
            31,
            true,
            false,
            0
        );
        // Redeclares annotation on every constraint subtype except TypeConstraint and
        // AttributeConstraint. Those two therefore keep the root declaration, which
        // performCreateObjects gives no initial class.
        single_createattr_DynamicConstraint_annotation();
        single_createattr_PatternConstraint_annotation();
        single_createattr_PastConstraint_annotation();
        single_createattr_FutureConstraint_annotation();
        single_createattr_DigitsConstraint_annotation();
        single_createattr_MinConstraint_annotation();
        single_createattr_MaxConstraint_annotation();
        single_createattr_DecimalMaxConstraint_annotation();
        single_createattr_HybrisDecimalMaxConstraint_annotation();
        single_createattr_DecimalMinConstraint_annotation();
        single_createattr_HybrisDecimalMinConstraint_annotation();
        single_createattr_NullConstraint_annotation();
        single_createattr_NotNullConstraint_annotation();
        single_createattr_AssertTrueConstraint_annotation();
        single_createattr_AssertFalseConstraint_annotation();
        single_createattr_SizeConstraint_annotation();
        single_createattr_XorNullReferenceConstraint_annotation();
        single_createattr_NotEmptyConstraint_annotation();
        single_createattr_NotBlankConstraint_annotation();
    }

    /**
     * ConstraintGroup.id is a plain String with no per-database column override. Its later
     * property call gives it no initial value.
     */
    public void single_createattr_ConstraintGroup_id() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "ConstraintGroup",
            "id",
            null,
            "java.lang.String",
            23,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Declared with the same String type as id but a different numeric argument. Its property call
     * is the only ConstraintGroup one that passes true as the third argument.
     */
    public void single_createattr_ConstraintGroup_interfaceName() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "ConstraintGroup",
            "interfaceName",
            null,
            "java.lang.String",
            31,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Inherited by no other type here.
     * single_setAttributeProperties_CoverageConstraintGroup_coverageDomainID later gives it the
     * initial value "defaultDomain".
     */
    public void single_createattr_CoverageConstraintGroup_coverageDomainID() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "CoverageConstraintGroup",
            "coverageDomainID",
            null,
            "java.lang.String",
            23,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Unlike ConstraintGroup.id, this id later gets true as the third argument of
     * setAttributeProperties, matching interfaceName rather than the group id.
     */
    public void single_createattr_AbstractConstraint_id() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "AbstractConstraint",
            "id",
            null,
            "java.lang.String",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * A Boolean that single_setAttributeProperties_AbstractConstraint_active later initialises to
     * Boolean.TRUE, so a constraint created without a value carries TRUE.
     */
    public void single_createattr_AbstractConstraint_active() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "AbstractConstraint",
            "active",
            null,
            "java.lang.Boolean",
            67607,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Uses createJaloAttribute, which takes no deployment column map, instead of
     * createPropertyAttribute. Its property call is the only one here that names a handler bean.
     */
    public void single_createattr_AbstractConstraint_needReload() throws JaloBusinessException {
        createJaloAttribute(
            "AbstractConstraint",
            "needReload",
            "java.lang.Boolean",
            null,
            65557
        );
    }

    /**
     * Typed java.lang.Class. Each concrete constraint type later sets its own initial value
     * through a redeclaration, for example javax.validation.constraints.Size for SizeConstraint.
     */
    public void single_createattr_AbstractConstraint_annotation() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "AbstractConstraint",
            "annotation",
            null,
            "java.lang.Class",
            2079,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Typed by the Severity enumeration from performCreateTypes. Its initial value ERROR is
     * resolved at property time, after the enumeration values exist.
     */
    public void single_createattr_AbstractConstraint_severity() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "AbstractConstraint",
            "severity",
            null,
            "Severity",
            2079,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Uses the "localized:" type prefix, like message. It is created through createJaloAttribute,
     * so it passes no column overrides.
     */
    public void single_createattr_AbstractConstraint_defaultMessage() throws JaloBusinessException {
        createJaloAttribute(
            "AbstractConstraint",
            "defaultMessage",
            "localized:java.lang.String",
            null,
            29
        );
    }

    public void single_createattr_AbstractConstraint_message() throws JaloBusinessException {
        // A new map per call, keyed by database name. Only message and
        // DynamicConstraint.expression pass a non-null map; every other property attribute passes
        // null.
        final Map sqlColumnDefinitions = new java.util.HashMap();
        // On Oracle the localized message text is stored as a clob.
        sqlColumnDefinitions.put("oracle", "clob");
        sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
        createPropertyAttribute(
            "AbstractConstraint",
            "message",
            null,
            "localized:java.lang.String",
            2079,
            null,
            sqlColumnDefinitions // custom sql column definition per platform
        );
    }

    /**
     * Another java.lang.Class attribute, separate from annotation, with no initial value set
     * later.
     */
    public void single_createattr_AbstractConstraint_target() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "AbstractConstraint",
            "target",
            null,
            "java.lang.Class",
            31,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Inherited by every AttributeConstraint subtype. Its property call sets no initial value, so
     * a constraint starts with no qualifier.
     */
    public void single_createattr_AttributeConstraint_qualifier() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "AttributeConstraint",
            "qualifier",
            null,
            "java.lang.String",
            31,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * The languages in which a constraint on a localized attribute is checked; empty for a constraint that is checked
     * in the session language only.
     */
    public void single_createattr_AttributeConstraint_languages() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "AttributeConstraint",
            "languages",
            null,
            "LanguageSet",
            31,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * The only value of ValidatorLanguage is BEANSHELL, but this attribute gets no initial value,
     * so a DynamicConstraint does not default to it.
     */
    public void single_createattr_DynamicConstraint_language() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "DynamicConstraint",
            "language",
            null,
            "ValidatorLanguage",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    public void single_createattr_DynamicConstraint_expression() throws JaloBusinessException {
        // Overrides the column only for Oracle, as varchar2(4000), plus the "_no_db_" entry shared
        // with message. Other databases get the default column for a String.
        final Map sqlColumnDefinitions = new java.util.HashMap();
        sqlColumnDefinitions.put("oracle", "varchar2(4000)");
        sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
        createPropertyAttribute(
            "DynamicConstraint",
            "expression",
            null,
            "java.lang.String",
            2071,
            null,
            sqlColumnDefinitions // custom sql column definition per platform
        );
    }

    /**
     * Redeclares the root annotation attribute for DynamicConstraint.
     * single_setAttributeProperties_DynamicConstraint_annotation then gives it Dynamic.class from
     * the de.hybris annotations package.
     */
    public void single_createattr_DynamicConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "DynamicConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * The regular expression text, a String with no column override.
     */
    public void single_createattr_PatternConstraint_regexp() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "PatternConstraint",
            "regexp",
            null,
            "java.lang.String",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * A collection of RegexpFlag values via FlagsCollection. It gets no initial value, so a new
     * PatternConstraint starts without flags.
     */
    public void single_createattr_PatternConstraint_flags() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "PatternConstraint",
            "flags",
            null,
            "FlagsCollection",
            2055,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Lets PatternConstraint carry Pattern.class as its initial annotation; the redeclared type
     * stays java.lang.Class.
     */
    public void single_createattr_PatternConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "PatternConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Redeclaration that single_setAttributeProperties_PastConstraint_annotation fills with
     * Past.class.
     */
    public void single_createattr_PastConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "PastConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Redeclaration that single_setAttributeProperties_FutureConstraint_annotation fills with
     * Future.class.
     */
    public void single_createattr_FutureConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "FutureConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Integer attribute paired with fraction; neither gets an initial value later.
     */
    public void single_createattr_DigitsConstraint_integer() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "DigitsConstraint",
            "integer",
            null,
            "java.lang.Integer",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    public void single_createattr_DigitsConstraint_fraction() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "DigitsConstraint",
            "fraction",
            null,
            "java.lang.Integer",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration for DigitsConstraint, later given Digits.class.
     */
    public void single_createattr_DigitsConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "DigitsConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * A Long, not a BigDecimal as in the decimal variants, so whole-number bounds only.
     */
    public void single_createattr_MinConstraint_value() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "MinConstraint",
            "value",
            null,
            "java.lang.Long",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration for MinConstraint, later given Min.class.
     */
    public void single_createattr_MinConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "MinConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Mirrors MinConstraint.value with the same Long type.
     */
    public void single_createattr_MaxConstraint_value() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "MaxConstraint",
            "value",
            null,
            "java.lang.Long",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration for MaxConstraint, later given Max.class.
     */
    public void single_createattr_MaxConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "MaxConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * BigDecimal bound shared in shape with HybrisDecimalMaxConstraint.value.
     */
    public void single_createattr_DecimalMaxConstraint_value() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "DecimalMaxConstraint",
            "value",
            null,
            "java.math.BigDecimal",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Whether the bound itself is allowed (the inclusive element of the Bean Validation 1.1+ annotation).
     */
    public void single_createattr_DecimalMaxConstraint_inclusive() throws JaloBusinessException {
        // No single_setAttributeProperties call for this attribute appears in
        // performCreateObjects, so it receives no initial value from this class.
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "DecimalMaxConstraint",
            "inclusive",
            null,
            "java.lang.Boolean",
            31,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration for DecimalMaxConstraint, later given javax DecimalMax.class.
     */
    public void single_createattr_DecimalMaxConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "DecimalMaxConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * BigDecimal bound for the hybris variant, which has no inclusive attribute.
     */
    public void single_createattr_HybrisDecimalMaxConstraint_value() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "HybrisDecimalMaxConstraint",
            "value",
            null,
            "java.math.BigDecimal",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration later given HybrisDecimalMax.class from the de.hybris annotations package.
     */
    public void single_createattr_HybrisDecimalMaxConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "HybrisDecimalMaxConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * BigDecimal lower bound, the counterpart of DecimalMaxConstraint.value.
     */
    public void single_createattr_DecimalMinConstraint_value() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "DecimalMinConstraint",
            "value",
            null,
            "java.math.BigDecimal",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Whether the bound itself is allowed (the inclusive element of the Bean Validation 1.1+ annotation).
     */
    public void single_createattr_DecimalMinConstraint_inclusive() throws JaloBusinessException {
        // Like the DecimalMax counterpart, it gets no property call in performCreateObjects.
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "DecimalMinConstraint",
            "inclusive",
            null,
            "java.lang.Boolean",
            31,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration later given javax DecimalMin.class.
     */
    public void single_createattr_DecimalMinConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "DecimalMinConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * BigDecimal lower bound for the hybris variant.
     */
    public void single_createattr_HybrisDecimalMinConstraint_value() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "HybrisDecimalMinConstraint",
            "value",
            null,
            "java.math.BigDecimal",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration later given HybrisDecimalMin.class.
     */
    public void single_createattr_HybrisDecimalMinConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "HybrisDecimalMinConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Redeclaration later given Null.class; NullConstraint has no other own attributes.
     */
    public void single_createattr_NullConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "NullConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Redeclaration later given NotNull.class.
     */
    public void single_createattr_NotNullConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "NotNullConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Redeclaration later given AssertTrue.class.
     */
    public void single_createattr_AssertTrueConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "AssertTrueConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Redeclaration later given AssertFalse.class.
     */
    public void single_createattr_AssertFalseConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "AssertFalseConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Lower size bound as a Long. Neither min nor max gets an initial value, so both start unset.
     */
    public void single_createattr_SizeConstraint_min() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "SizeConstraint",
            "min",
            null,
            "java.lang.Long",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Upper size bound, declared the same way as min.
     */
    public void single_createattr_SizeConstraint_max() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "SizeConstraint",
            "max",
            null,
            "java.lang.Long",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration later given Size.class.
     */
    public void single_createattr_SizeConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "SizeConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * One of the two field names; both are Strings with no initial value.
     */
    public void single_createattr_XorNullReferenceConstraint_firstFieldName() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "XorNullReferenceConstraint",
            "firstFieldName",
            null,
            "java.lang.String",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * The second field name, declared identically to firstFieldName.
     */
    public void single_createattr_XorNullReferenceConstraint_secondFieldName() throws JaloBusinessException {
        final Map sqlColumnDefinitions = null;
        createPropertyAttribute(
            "XorNullReferenceConstraint",
            "secondFieldName",
            null,
            "java.lang.String",
            2071,
            null,
            sqlColumnDefinitions
        );
    }

    /**
     * Redeclaration later given XorNotNull.class. Note the annotation name differs from the type
     * name XorNullReferenceConstraint.
     */
    public void single_createattr_XorNullReferenceConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "XorNullReferenceConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Redeclaration later given NotEmpty.class from the de.hybris annotations package.
     */
    public void single_createattr_NotEmptyConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "NotEmptyConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Redeclaration later given NotBlank.class from the de.hybris annotations package.
     */
    public void single_createattr_NotBlankConstraint_annotation() throws JaloBusinessException {
        redeclareAttribute(
            "NotBlankConstraint",
            "annotation",
            "java.lang.Class",
            2077
        );
    }

    /**
     * Runs in four stages: enumeration values, relation end properties followed by
     * connectRelation, item type and attribute properties type by type, and default properties for
     * the enumeration and collection types. The Severity values must be created before
     * single_setAttributeProperties_AbstractConstraint_severity, because that call looks up ERROR
     * while building its initial value.
     */
    @Override
    protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {
        // import enumeration values
        createEnumerationValues("Severity", false, Arrays.asList("ERROR", "WARN", "INFO"));
        // ValidatorLanguage gets exactly one value, BEANSHELL.
        createEnumerationValues("ValidatorLanguage", false, Arrays.asList("BEANSHELL"));
        // The seven names match the flag constant names of java.util.regex.Pattern.
        createEnumerationValues("RegexpFlag", false, Arrays.asList("UNIX_LINES", "CASE_INSENSITIVE", "COMMENTS", "MULTILINE", "DOTALL", "UNICODE_CASE", "CANON_EQ"));
        // Properties for all four source ends are set first, then all four target ends, and only
        // then are the relations connected.
        single_setRelAttributeProperties_ConstraintCompositeTypeRelation_source();
        single_setRelAttributeProperties_AttributeConstraintAttributeDescRelation_source();
        single_setRelAttributeProperties_ConstraintGroup2AbstractConstraintRelation_source();
        single_setRelAttributeProperties_ComposedType2CoverageConstraintGroupRelation_source();
        single_setRelAttributeProperties_ConstraintCompositeTypeRelation_target();
        single_setRelAttributeProperties_AttributeConstraintAttributeDescRelation_target();
        single_setRelAttributeProperties_ConstraintGroup2AbstractConstraintRelation_target();
        single_setRelAttributeProperties_ComposedType2CoverageConstraintGroupRelation_target();
        // Repeats the qualifier, type and flag arguments used in createRelationAttributes for the
        // same relation, then adds two trailing true values. A change to one call has to be
        // mirrored in the other.
        connectRelation(
            "ConstraintCompositeTypeRelation",
            false,
            "constraints",
            "AbstractConstraint",
            true,
            31,
            "type",
            "ComposedType",
            true,
            31,
            true,
            true
        );
        connectRelation(
            "AttributeConstraintAttributeDescRelation",
            false,
            "constraints",
            "AttributeConstraint",
            true,
            31,
            "descriptor",
            "AttributeDescriptor",
            true,
            31,
            true,
            true
        );
        connectRelation(
            "ConstraintGroup2AbstractConstraintRelation",
            false,
            "constraints",
            "AbstractConstraint",
            true,
            31,
            "constraintGroups",
            "ConstraintGroup",
            true,
            31,
            true,
            true
        );
        // Carries over the false in the CoverageConstraintGroup end's position from
        // createRelationAttributes, where the other three relations pass true.
        connectRelation(
            "ComposedType2CoverageConstraintGroupRelation",
            false,
            "dedicatedTypes",
            "ComposedType",
            true,
            31,
            "",
            "CoverageConstraintGroup",
            false,
            31,
            true,
            true
        );
        // Each type gets a new empty map, so no custom properties are attached. Every call here
        // also passes the same false, true, true and null.
        final Map customPropsMap = new HashMap();
        setItemTypeProperties(
            "ConstraintGroup",
            false,
            true,
            true,
            null,
            customPropsMap
        );
        // Attribute properties for a type are set right after that type's setItemTypeProperties
        // call; the subtype blocks below follow the same pattern.
        single_setAttributeProperties_ConstraintGroup_id();
        single_setAttributeProperties_ConstraintGroup_interfaceName();
        final Map customPropsMap1 = new HashMap();
        setItemTypeProperties(
            "CoverageConstraintGroup",
            false,
            true,
            true,
            null,
            customPropsMap1
        );
        single_setAttributeProperties_CoverageConstraintGroup_coverageDomainID();
        final Map customPropsMap2 = new HashMap();
        setItemTypeProperties(
            "AbstractConstraint",
            false,
            true,
            true,
            null,
            customPropsMap2
        );
        single_setAttributeProperties_AbstractConstraint_id();
        single_setAttributeProperties_AbstractConstraint_active();
        single_setAttributeProperties_AbstractConstraint_needReload();
        single_setAttributeProperties_AbstractConstraint_annotation();
        single_setAttributeProperties_AbstractConstraint_severity();
        single_setAttributeProperties_AbstractConstraint_defaultMessage();
        single_setAttributeProperties_AbstractConstraint_message();
        single_setAttributeProperties_AbstractConstraint_target();
        // TypeConstraint has no own attributes here, so its block holds only the type properties.
        final Map customPropsMap3 = new HashMap();
        setItemTypeProperties(
            "TypeConstraint",
            false,
            true,
            true,
            null,
            customPropsMap3
        );
        final Map customPropsMap4 = new HashMap();
        setItemTypeProperties(
            "AttributeConstraint",
            false,
            true,
            true,
            null,
            customPropsMap4
        );
        // AttributeConstraint.languages is declared in performModifyTypes but has no property call
        // in this sequence; only qualifier is set here.
        single_setAttributeProperties_AttributeConstraint_qualifier();
        final Map customPropsMap5 = new HashMap();
        setItemTypeProperties(
            "DynamicConstraint",
            false,
            true,
            true,
            null,
            customPropsMap5
        );
        single_setAttributeProperties_DynamicConstraint_language();
        single_setAttributeProperties_DynamicConstraint_expression();
        single_setAttributeProperties_DynamicConstraint_annotation();
        final Map customPropsMap6 = new HashMap();
        setItemTypeProperties(
            "PatternConstraint",
            false,
            true,
            true,
            null,
            customPropsMap6
        );
        single_setAttributeProperties_PatternConstraint_regexp();
        single_setAttributeProperties_PatternConstraint_flags();
        single_setAttributeProperties_PatternConstraint_annotation();
        final Map customPropsMap7 = new HashMap();
        setItemTypeProperties(
            "PastConstraint",
            false,
            true,
            true,
            null,
            customPropsMap7
        );
        single_setAttributeProperties_PastConstraint_annotation();
        final Map customPropsMap8 = new HashMap();
        setItemTypeProperties(
            "FutureConstraint",
            false,
            true,
            true,
            null,
            customPropsMap8
        );
        single_setAttributeProperties_FutureConstraint_annotation();
        final Map customPropsMap9 = new HashMap();
        setItemTypeProperties(
            "DigitsConstraint",
            false,
            true,
            true,
            null,
            customPropsMap9
        );
        single_setAttributeProperties_DigitsConstraint_integer();
        single_setAttributeProperties_DigitsConstraint_fraction();
        single_setAttributeProperties_DigitsConstraint_annotation();
        final Map customPropsMap10 = new HashMap();
        setItemTypeProperties(
            "MinConstraint",
            false,
            true,
            true,
            null,
            customPropsMap10
        );
        single_setAttributeProperties_MinConstraint_value();
        single_setAttributeProperties_MinConstraint_annotation();
        final Map customPropsMap11 = new HashMap();
        setItemTypeProperties(
            "MaxConstraint",
            false,
            true,
            true,
            null,
            customPropsMap11
        );
        single_setAttributeProperties_MaxConstraint_value();
        single_setAttributeProperties_MaxConstraint_annotation();
        final Map customPropsMap12 = new HashMap();
        setItemTypeProperties(
            "DecimalMaxConstraint",
            false,
            true,
            true,
            null,
            customPropsMap12
        );
        single_setAttributeProperties_DecimalMaxConstraint_value();
        single_setAttributeProperties_DecimalMaxConstraint_annotation();
        final Map customPropsMap13 = new HashMap();
        setItemTypeProperties(
            "HybrisDecimalMaxConstraint",
            false,
            true,
            true,
            null,
            customPropsMap13
        );
        single_setAttributeProperties_HybrisDecimalMaxConstraint_value();
        single_setAttributeProperties_HybrisDecimalMaxConstraint_annotation();
        final Map customPropsMap14 = new HashMap();
        setItemTypeProperties(
            "DecimalMinConstraint",
            false,
            true,
            true,
            null,
            customPropsMap14
        );
        single_setAttributeProperties_DecimalMinConstraint_value();
        single_setAttributeProperties_DecimalMinConstraint_annotation();
        final Map customPropsMap15 = new HashMap();
        setItemTypeProperties(
            "HybrisDecimalMinConstraint",
            false,
            true,
            true,
            null,
            customPropsMap15
        );
        single_setAttributeProperties_HybrisDecimalMinConstraint_value();
        single_setAttributeProperties_HybrisDecimalMinConstraint_annotation();
        final Map customPropsMap16 = new HashMap();
        setItemTypeProperties(
            "NullConstraint",
            false,
            true,
            true,
            null,
            customPropsMap16
        );
        single_setAttributeProperties_NullConstraint_annotation();
        final Map customPropsMap17 = new HashMap();
        setItemTypeProperties(
            "NotNullConstraint",
            false,
            true,
            true,
            null,
            customPropsMap17
        );
        single_setAttributeProperties_NotNullConstraint_annotation();
        final Map customPropsMap18 = new HashMap();
        setItemTypeProperties(
            "AssertTrueConstraint",
            false,
            true,
            true,
            null,
            customPropsMap18
        );
        single_setAttributeProperties_AssertTrueConstraint_annotation();
        final Map customPropsMap19 = new HashMap();
        setItemTypeProperties(
            "AssertFalseConstraint",
            false,
            true,
            true,
            null,
            customPropsMap19
        );
        single_setAttributeProperties_AssertFalseConstraint_annotation();
        final Map customPropsMap20 = new HashMap();
        setItemTypeProperties(
            "SizeConstraint",
            false,
            true,
            true,
            null,
            customPropsMap20
        );
        single_setAttributeProperties_SizeConstraint_min();
        single_setAttributeProperties_SizeConstraint_max();
        single_setAttributeProperties_SizeConstraint_annotation();
        final Map customPropsMap21 = new HashMap();
        setItemTypeProperties(
            "XorNullReferenceConstraint",
            false,
            true,
            true,
            null,
            customPropsMap21
        );
        single_setAttributeProperties_XorNullReferenceConstraint_firstFieldName();
        single_setAttributeProperties_XorNullReferenceConstraint_secondFieldName();
        single_setAttributeProperties_XorNullReferenceConstraint_annotation();
        final Map customPropsMap22 = new HashMap();
        setItemTypeProperties(
            "NotEmptyConstraint",
            false,
            true,
            true,
            null,
            customPropsMap22
        );
        single_setAttributeProperties_NotEmptyConstraint_annotation();
        final Map customPropsMap23 = new HashMap();
        setItemTypeProperties(
            "NotBlankConstraint",
            false,
            true,
            true,
            null,
            customPropsMap23
        );
        single_setAttributeProperties_NotBlankConstraint_annotation();
        // The four non-item types, one collection and three enumerations, receive identical
        // defaults. The last argument is null, as in the item type calls.
        setDefaultProperties("FlagsCollection", true, true, null);
        setDefaultProperties("Severity", true, true, null);
        setDefaultProperties("ValidatorLanguage", true, true, null);
        setDefaultProperties("RegexpFlag", true, true, null);
    }

    /**
     * No initial value, and false as the third argument, unlike interfaceName.
     */
    public void single_setAttributeProperties_ConstraintGroup_id() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "ConstraintGroup",
            "id",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Same as id except for true as the third argument.
     */
    public void single_setAttributeProperties_ConstraintGroup_interfaceName() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "ConstraintGroup",
            "interfaceName",
            true,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Pairs the initial value with its Java source text; the expression is the same string wrapped
     * in escaped quotes. Changing one without the other leaves them out of step.
     */
    public void single_setAttributeProperties_CoverageConstraintGroup_coverageDomainID() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "CoverageConstraintGroup",
            "coverageDomainID",
            false,
            "defaultDomain", // initial
            "\"defaultDomain\"", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Passes true as the third argument, where ConstraintGroup.id passes false.
     */
    public void single_setAttributeProperties_AbstractConstraint_id() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "id",
            true,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Boolean.TRUE with its source text "java.lang.Boolean.TRUE", so active constraints are the
     * default.
     */
    public void single_setAttributeProperties_AbstractConstraint_active() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "active",
            false,
            Boolean.TRUE, // initial
            "java.lang.Boolean.TRUE", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Initial value FALSE, with the matching source text in initialExpression. Models read the value through the
     * handler bean, which asks the validation service whether the engine has to be reloaded for the constraint.
     */
    public void single_setAttributeProperties_AbstractConstraint_needReload() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "needReload",
            false,
            Boolean.FALSE, // initial
            "java.lang.Boolean.FALSE", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            "abstractConstraintNeedReloadAttributeHandler"
        );
    }

    /**
     * The root declaration gets no initial class; only the redeclared subtype attributes receive
     * one.
     */
    public void single_setAttributeProperties_AbstractConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "annotation",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * The initial value is fetched when this method runs, so it depends on the Severity values
     * created at the top of performCreateObjects. With ERROR present, every constraint defaults to
     * that severity.
     */
    public void single_setAttributeProperties_AbstractConstraint_severity() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "severity",
            false,
            em().getEnumerationValue("Severity", "ERROR"), // initial
            "em().getEnumerationValue(\"Severity\",\"ERROR\")", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial value for the localized default message.
     */
    public void single_setAttributeProperties_AbstractConstraint_defaultMessage() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "defaultMessage",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial value; the per-database column overrides were given when the attribute was
     * created.
     */
    public void single_setAttributeProperties_AbstractConstraint_message() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "message",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial class for target, unlike annotation on the subtypes.
     */
    public void single_setAttributeProperties_AbstractConstraint_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "target",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial value, so the qualifier must be supplied per constraint.
     */
    public void single_setAttributeProperties_AttributeConstraint_qualifier() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AttributeConstraint",
            "qualifier",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Left without an initial value even though ValidatorLanguage has a single value.
     */
    public void single_setAttributeProperties_DynamicConstraint_language() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DynamicConstraint",
            "language",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial expression text is supplied for the stored expression.
     */
    public void single_setAttributeProperties_DynamicConstraint_expression() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DynamicConstraint",
            "expression",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * The class literal and its fully qualified source string name the same class. The same
     * pairing appears in every annotation setter below.
     */
    public void single_setAttributeProperties_DynamicConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DynamicConstraint",
            "annotation",
            false,
            Dynamic.class, // initial
            "de.hybris.platform.validation.annotations.Dynamic.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial pattern.
     */
    public void single_setAttributeProperties_PatternConstraint_regexp() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "PatternConstraint",
            "regexp",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial flags.
     */
    public void single_setAttributeProperties_PatternConstraint_flags() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "PatternConstraint",
            "flags",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Pattern.class from javax.validation.constraints becomes the PatternConstraint default.
     */
    public void single_setAttributeProperties_PatternConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "PatternConstraint",
            "annotation",
            false,
            Pattern.class, // initial
            "javax.validation.constraints.Pattern.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Past.class becomes the PastConstraint default.
     */
    public void single_setAttributeProperties_PastConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "PastConstraint",
            "annotation",
            false,
            Past.class, // initial
            "javax.validation.constraints.Past.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Future.class becomes the FutureConstraint default.
     */
    public void single_setAttributeProperties_FutureConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "FutureConstraint",
            "annotation",
            false,
            Future.class, // initial
            "javax.validation.constraints.Future.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial digit count.
     */
    public void single_setAttributeProperties_DigitsConstraint_integer() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DigitsConstraint",
            "integer",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial fraction count.
     */
    public void single_setAttributeProperties_DigitsConstraint_fraction() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DigitsConstraint",
            "fraction",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Digits.class becomes the DigitsConstraint default.
     */
    public void single_setAttributeProperties_DigitsConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DigitsConstraint",
            "annotation",
            false,
            Digits.class, // initial
            "javax.validation.constraints.Digits.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial lower bound.
     */
    public void single_setAttributeProperties_MinConstraint_value() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "MinConstraint",
            "value",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Min.class becomes the MinConstraint default.
     */
    public void single_setAttributeProperties_MinConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "MinConstraint",
            "annotation",
            false,
            Min.class, // initial
            "javax.validation.constraints.Min.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial upper bound.
     */
    public void single_setAttributeProperties_MaxConstraint_value() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "MaxConstraint",
            "value",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Max.class becomes the MaxConstraint default.
     */
    public void single_setAttributeProperties_MaxConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "MaxConstraint",
            "annotation",
            false,
            Max.class, // initial
            "javax.validation.constraints.Max.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial decimal upper bound.
     */
    public void single_setAttributeProperties_DecimalMaxConstraint_value() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DecimalMaxConstraint",
            "value",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * javax DecimalMax.class, not the hybris variant, is the DecimalMaxConstraint default.
     */
    public void single_setAttributeProperties_DecimalMaxConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DecimalMaxConstraint",
            "annotation",
            false,
            DecimalMax.class, // initial
            "javax.validation.constraints.DecimalMax.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial bound for the hybris maximum.
     */
    public void single_setAttributeProperties_HybrisDecimalMaxConstraint_value() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "HybrisDecimalMaxConstraint",
            "value",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * HybrisDecimalMax.class from de.hybris.platform.validation.annotations becomes the default.
     */
    public void single_setAttributeProperties_HybrisDecimalMaxConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "HybrisDecimalMaxConstraint",
            "annotation",
            false,
            HybrisDecimalMax.class, // initial
            "de.hybris.platform.validation.annotations.HybrisDecimalMax.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial decimal lower bound.
     */
    public void single_setAttributeProperties_DecimalMinConstraint_value() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DecimalMinConstraint",
            "value",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * javax DecimalMin.class becomes the DecimalMinConstraint default.
     */
    public void single_setAttributeProperties_DecimalMinConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "DecimalMinConstraint",
            "annotation",
            false,
            DecimalMin.class, // initial
            "javax.validation.constraints.DecimalMin.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial bound for the hybris minimum.
     */
    public void single_setAttributeProperties_HybrisDecimalMinConstraint_value() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "HybrisDecimalMinConstraint",
            "value",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * HybrisDecimalMin.class becomes the HybrisDecimalMinConstraint default.
     */
    public void single_setAttributeProperties_HybrisDecimalMinConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "HybrisDecimalMinConstraint",
            "annotation",
            false,
            HybrisDecimalMin.class, // initial
            "de.hybris.platform.validation.annotations.HybrisDecimalMin.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Null.class becomes the NullConstraint default.
     */
    public void single_setAttributeProperties_NullConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "NullConstraint",
            "annotation",
            false,
            Null.class, // initial
            "javax.validation.constraints.Null.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * NotNull.class becomes the NotNullConstraint default.
     */
    public void single_setAttributeProperties_NotNullConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "NotNullConstraint",
            "annotation",
            false,
            NotNull.class, // initial
            "javax.validation.constraints.NotNull.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * AssertTrue.class becomes the AssertTrueConstraint default.
     */
    public void single_setAttributeProperties_AssertTrueConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AssertTrueConstraint",
            "annotation",
            false,
            AssertTrue.class, // initial
            "javax.validation.constraints.AssertTrue.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * AssertFalse.class becomes the AssertFalseConstraint default.
     */
    public void single_setAttributeProperties_AssertFalseConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AssertFalseConstraint",
            "annotation",
            false,
            AssertFalse.class, // initial
            "javax.validation.constraints.AssertFalse.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial minimum size.
     */
    public void single_setAttributeProperties_SizeConstraint_min() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "SizeConstraint",
            "min",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial maximum size.
     */
    public void single_setAttributeProperties_SizeConstraint_max() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "SizeConstraint",
            "max",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Size.class becomes the SizeConstraint default.
     */
    public void single_setAttributeProperties_SizeConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "SizeConstraint",
            "annotation",
            false,
            Size.class, // initial
            "javax.validation.constraints.Size.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial first field name.
     */
    public void single_setAttributeProperties_XorNullReferenceConstraint_firstFieldName() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "XorNullReferenceConstraint",
            "firstFieldName",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * No initial second field name.
     */
    public void single_setAttributeProperties_XorNullReferenceConstraint_secondFieldName() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "XorNullReferenceConstraint",
            "secondFieldName",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * XorNotNull.class from the de.hybris annotations becomes the XorNullReferenceConstraint
     * default.
     */
    public void single_setAttributeProperties_XorNullReferenceConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "XorNullReferenceConstraint",
            "annotation",
            false,
            XorNotNull.class, // initial
            "de.hybris.platform.validation.annotations.XorNotNull.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * NotEmpty.class from the de.hybris annotations becomes the default, not a javax annotation.
     */
    public void single_setAttributeProperties_NotEmptyConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "NotEmptyConstraint",
            "annotation",
            false,
            NotEmpty.class, // initial
            "de.hybris.platform.validation.annotations.NotEmpty.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * NotBlank.class from the de.hybris annotations becomes the default.
     */
    public void single_setAttributeProperties_NotBlankConstraint_annotation() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "NotBlankConstraint",
            "annotation",
            false,
            NotBlank.class, // initial
            "de.hybris.platform.validation.annotations.NotBlank.class", // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * Sets properties on ComposedType.constraints, the collection end of
     * ConstraintCompositeTypeRelation, even though createRelationAttributes listed "constraints"
     * beside AbstractConstraint.
     */
    public void single_setRelAttributeProperties_ConstraintCompositeTypeRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "ComposedType",
            "constraints",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * The other end of the same relation: "type" lives on AbstractConstraint.
     */
    public void single_setRelAttributeProperties_ConstraintCompositeTypeRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "type",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * The "constraints" end of AttributeConstraintAttributeDescRelation lives on
     * AttributeDescriptor.
     */
    public void single_setRelAttributeProperties_AttributeConstraintAttributeDescRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AttributeDescriptor",
            "constraints",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * "descriptor" is the attribute on AttributeConstraint that points back to its
     * AttributeDescriptor.
     */
    public void single_setRelAttributeProperties_AttributeConstraintAttributeDescRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AttributeConstraint",
            "descriptor",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * The constraints collection on ConstraintGroup.
     */
    public void single_setRelAttributeProperties_ConstraintGroup2AbstractConstraintRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "ConstraintGroup",
            "constraints",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * The constraintGroups end on AbstractConstraint, the many side of the group relation.
     */
    public void single_setRelAttributeProperties_ConstraintGroup2AbstractConstraintRelation_target() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "AbstractConstraint",
            "constraintGroups",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    /**
     * dedicatedTypes is placed on CoverageConstraintGroup, the type named opposite it in
     * createRelationAttributes.
     */
    public void single_setRelAttributeProperties_ComposedType2CoverageConstraintGroupRelation_source() throws JaloBusinessException {
        final Map customPropsMap = new HashMap();
        setAttributeProperties(
            "CoverageConstraintGroup",
            "dedicatedTypes",
            false,
            null, // initial
            null, // initialExpression
            null,
            true,
            true,
            null,
            customPropsMap,
            null
        );
    }

    public void single_setRelAttributeProperties_ComposedType2CoverageConstraintGroupRelation_target() throws JaloBusinessException {
    }
}
