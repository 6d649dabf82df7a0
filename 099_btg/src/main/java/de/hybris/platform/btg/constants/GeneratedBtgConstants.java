/*
 * Holds string constants that name the btg extension's types, enumeration values, relations and
 * attributes, so other code can refer to them by field instead of repeating literals. The values
 * sit in nested static classes, one per kind of name. The jalo classes below pass TC.BTGCONDITION
 * and TC.BTGCONDITIONRESULT to their relation handlers. Nothing here holds state beyond final
 * fields set during class initialization, so there is no call order to keep.
 */
package de.hybris.platform.btg.constants;

/**
 * The annotation makes compilers warn at each use of this class or its members; it does not change
 * what any field holds.
 */
@Deprecated
public class GeneratedBtgConstants
{
	/**
	 * Unlike the other values, this one is a plain literal and so a compile-time constant: code
	 * that uses it gets the value copied in when it is compiled, and must be rebuilt to see a
	 * change.
	 */
	public static final String EXTENSIONNAME = "btg";
	/**
	 * Type code strings, one per type name; the jalo classes in this document hand these to their
	 * relation handlers, for example BTGCONDITION for a condition's rule handler and
	 * BTGCONDITIONRESULT for both result handlers.
	 */
	public static class TC
	{
		/**
		 * Calling intern() on a literal returns the same instance the literal already is, so the
		 * value is unchanged. What it does change is that the field is no longer a constant
		 * expression, so other classes read it at run time and it cannot serve as a switch case
		 * label. The same holds for every interned field in this class.
		 */
		public static final String BTGABSTRACTCARTOPERAND = "BTGAbstractCartOperand".intern();
		public static final String BTGABSTRACTCUSTOMEROPERAND = "BTGAbstractCustomerOperand".intern();
		public static final String BTGABSTRACTLITERALOPERAND = "BTGAbstractLiteralOperand".intern();
		public static final String BTGABSTRACTORDEROPERAND = "BTGAbstractOrderOperand".intern();
		public static final String BTGABSTRACTREFERENCEOPERAND = "BTGAbstractReferenceOperand".intern();
		public static final String BTGABSTRACTRESULT = "BTGAbstractResult".intern();
		public static final String BTGABSTRACTSCRIPTOPERAND = "BTGAbstractScriptOperand".intern();
		public static final String BTGABSTRACTWCMSOPERAND = "BTGAbstractWCMSOperand".intern();
		public static final String BTGASSIGNTOGROUPDEFINITION = "BTGAssignToGroupDefinition".intern();
		public static final String BTGBOOLEANLITERALOPERAND = "BTGBooleanLiteralOperand".intern();
		public static final String BTGCARTISEMPTYOPERAND = "BTGCartIsEmptyOperand".intern();
		public static final String BTGCARTTOTALSUMOPERAND = "BTGCartTotalSumOperand".intern();
		public static final String BTGCATEGORIESINCARTOPERAND = "BTGCategoriesInCartOperand".intern();
		public static final String BTGCATEGORIESINORDERSOPERAND = "BTGCategoriesInOrdersOperand".intern();
		public static final String BTGCONDITION = "BTGCondition".intern();
		public static final String BTGCONDITIONEVALUATIONSCOPE = "BTGConditionEvaluationScope".intern();
		public static final String BTGCONDITIONRESULT = "BTGConditionResult".intern();
		public static final String BTGCONFIG = "BTGConfig".intern();
		public static final String BTGDOUBLELITERALOPERAND = "BTGDoubleLiteralOperand".intern();
		public static final String BTGEACHORDERTOTALSUMOPERAND = "BTGEachOrderTotalSumOperand".intern();
		public static final String BTGEVALUATIONMETHOD = "BTGEvaluationMethod".intern();
		public static final String BTGEXPRESSION = "BTGExpression".intern();
		public static final String BTGGENDERENUMLITERALOPERAND = "BTGGenderEnumLiteralOperand".intern();
		public static final String BTGGENERICOPERAND = "BTGGenericOperand".intern();
		public static final String BTGINTEGERLITERALOPERAND = "BTGIntegerLiteralOperand".intern();
		public static final String BTGITEM = "BTGItem".intern();
		public static final String BTGLASTORDERDATEOPERAND = "BTGLastOrderDateOperand".intern();
		public static final String BTGLASTORDERSOPERAND = "BTGLastOrdersOperand".intern();
		public static final String BTGLASTORDERSPRICEOPERAND = "BTGLastOrdersPriceOperand".intern();
		public static final String BTGMEDIASCRIPTOPERAND = "BTGMediaScriptOperand".intern();
		public static final String BTGNUMBEROFORDERSOPERAND = "BTGNumberOfOrdersOperand".intern();
		public static final String BTGNUMBEROFORDERSRELATIVEDATEOPERAND = "BTGNumberOfOrdersRelativeDateOperand".intern();
		public static final String BTGOPERAND = "BTGOperand".intern();
		public static final String BTGOPERATOR = "BTGOperator".intern();
		public static final String BTGORDERTOTALSUMOPERAND = "BTGOrderTotalSumOperand".intern();
		public static final String BTGOUTPUTACTIONDEFINITION = "BTGOutputActionDefinition".intern();
		public static final String BTGPRODUCTSINCARTOPERAND = "BTGProductsInCartOperand".intern();
		public static final String BTGPRODUCTSINORDERSOPERAND = "BTGProductsInOrdersOperand".intern();
		public static final String BTGQUANTITYOFPRODUCTINCARTOPERAND = "BTGQuantityOfProductInCartOperand".intern();
		public static final String BTGREFERALURLOPERAND = "BTGReferalUrlOperand".intern();
		public static final String BTGREFERENCECATEGORIESOPERAND = "BTGReferenceCategoriesOperand".intern();
		public static final String BTGREFERENCECONTENTPAGESOPERAND = "BTGReferenceContentpagesOperand".intern();
		public static final String BTGREFERENCECOUNTRIESOPERAND = "BTGReferenceCountriesOperand".intern();
		public static final String BTGREFERENCEDATEOPERAND = "BTGReferenceDateOperand".intern();
		public static final String BTGREFERENCEEXACTDATEOPERAND = "BTGReferenceExactDateOperand".intern();
		public static final String BTGREFERENCEKEYVALUEPAIRLISTOPERAND = "BTGReferenceKeyValuePairListOperand".intern();
		public static final String BTGREFERENCEPRICEOPERAND = "BTGReferencePriceOperand".intern();
		public static final String BTGREFERENCEPRINCIPALGROUPSOPERAND = "BTGReferencePrincipalGroupsOperand".intern();
		public static final String BTGREFERENCEPRODUCTSOPERAND = "BTGReferenceProductsOperand".intern();
		public static final String BTGREFERENCEREGEXPLISTOPERAND = "BTGReferenceRegExpListOperand".intern();
		public static final String BTGREFERENCESTRINGLISTOPERAND = "BTGReferenceStringListOperand".intern();
		public static final String BTGRESULTSCOPE = "BTGResultScope".intern();
		public static final String BTGRULE = "BTGRule".intern();
		public static final String BTGRULERESULT = "BTGRuleResult".intern();
		public static final String BTGRULETYPE = "BTGRuleType".intern();
		public static final String BTGSEGMENT = "BTGSegment".intern();
		/**
		 * The value spells the prefix as Btg rather than BTG; String.equals is case-sensitive, so
		 * code matching on this type name must use exactly this spelling.
		 */
		public static final String BTGSEGMENTRESTRICTION = "BtgSegmentRestriction".intern();
		public static final String BTGSEGMENTRESULT = "BTGSegmentResult".intern();
		public static final String BTGSTRINGLITERALOPERAND = "BTGStringLiteralOperand".intern();
		public static final String BTGSTRINGSCRIPTOPERAND = "BTGStringScriptOperand".intern();
		public static final String BTGURLPARAMETEROPERAND = "BTGUrlParameterOperand".intern();
		public static final String BTGUSERADDRESSOPERANDMODE = "BTGUserAddressOperandMode".intern();
		public static final String BTGUSERADDRESSPOSTALCODEOPERAND = "BTGUserAddressPostalCodeOperand".intern();
		public static final String BTGUSERCOUNTRYOPERAND = "BTGUserCountryOperand".intern();
		public static final String BTGUSERGENDEROPERAND = "BTGUserGenderOperand".intern();
		public static final String BTGUSERMEMBEROFGROUPSOPERAND = "BTGUserMemberOfGroupsOperand".intern();
		public static final String BTGVIEWEDCATEGORIESOPERAND = "BTGViewedCategoriesOperand".intern();
		public static final String BTGVIEWEDPRODUCTSOPERAND = "BTGViewedProductsOperand".intern();
		public static final String BTGVISITEDCONTENTPAGESOPERAND = "BTGVisitedContentpagesOperand".intern();
		public static final String CMSRESTRICTIONACTIONDEFINITION = "CmsRestrictionActionDefinition".intern();
		public static final String SCRIPTMEDIA = "ScriptMedia".intern();
	}
	/**
	 * Enumeration value codes, grouped by nested classes whose names also appear as type codes in
	 * TC, for example BTGConditionEvaluationScope next to TC.BTGCONDITIONEVALUATIONSCOPE.
	 */
	public static class Enumerations
	{
		public static class BTGConditionEvaluationScope
		{
			public static final String OFFLINE = "OFFLINE".intern();
			public static final String ONLINE = "ONLINE".intern();
		}
		/**
		 * Like the other groups here these are plain strings, so comparing one with another value
		 * needs equals, or works by identity only when both sides are interned.
		 */
		public static class BTGEvaluationMethod
		{
			public static final String FULL = "FULL".intern();
			public static final String OPTIMIZED = "OPTIMIZED".intern();
		}
		public static class BTGResultScope
		{
			public static final String SESSION = "SESSION".intern();
			public static final String PERMANENT = "PERMANENT".intern();
		}
		/**
		 * Five codes in one group; adding a field here only adds a name and does not change any
		 * enumeration type itself.
		 */
		public static class BTGRuleType
		{
			public static final String WCMS = "WCMS".intern();
			public static final String USER = "USER".intern();
			public static final String CART = "CART".intern();
			public static final String SCRIPT = "SCRIPT".intern();
			public static final String ORDER = "ORDER".intern();
		}
		public static class BTGUserAddressOperandMode
		{
			public static final String PAYMENTADDRESS = "PAYMENTADDRESS".intern();
			public static final String SHIPPINGADDRESS = "SHIPPINGADDRESS".intern();
		}
	}
	/**
	 * Relation names; the jalo classes in this document do not use them, since their handlers are
	 * configured with a type code from TC and attribute qualifiers instead.
	 */
	public static class Relations
	{
		public static final String BTGASSIGNTOGROUPDEFINITIONGROUP = "BTGAssignToGroupDefinitionGroup".intern();
		public static final String BTGCONDITIONBTGCONDITIONRESULTRELATION = "BTGConditionBTGConditionResultRelation".intern();
		public static final String BTGREFERENCEOPERANDTOCATEGORIES = "BTGReferenceOperandToCategories".intern();
		public static final String BTGREFERENCEOPERANDTOCONTENTPAGES = "BTGReferenceOperandToContentPages".intern();
		public static final String BTGREFERENCEOPERANDTOCOUNTRIES = "BTGReferenceOperandToCountries".intern();
		public static final String BTGREFERENCEOPERANDTOPRINCIPALGROUPS = "BTGReferenceOperandToPrincipalGroups".intern();
		public static final String BTGREFERENCEOPERANDTOPRODUCTS = "BTGReferenceOperandToProducts".intern();
		public static final String BTGRULEBTGRULERESULTRELATION = "BTGRuleBTGRuleResultRelation".intern();
		public static final String BTGRULETOBTGCONDITIONSRELATION = "BTGRuleToBTGConditionsRelation".intern();
		public static final String BTGSEGMENTBTGSEGMENTRESULTRELATION = "BTGSegmentBTGSegmentResultRelation".intern();
		public static final String BTGSEGMENTTOABSTRACTACTIONSRELATION = "BTGSegmentToAbstractActionsRelation".intern();
		public static final String BTGSEGMENTTOBTGRULESRELATION = "BTGSegmentToBTGRulesRelation".intern();
		public static final String BTGSEGMENTTOCMSSITE = "BTGSegmentToCMSSite".intern();
		public static final String RESTRICTIONACTIONDEFINITIONTOSEGMENTRESTRICTION = "RestrictionActionDefinitionToSegmentRestriction".intern();
		public static final String USERBTGCONDITIONRESULTRELATION = "UserBTGConditionResultRelation".intern();
		public static final String USERBTGRULERESULTRELATION = "UserBTGRuleResultRelation".intern();
		public static final String USERBTGSEGMENTRESULTRELATION = "UserBTGSegmentResultRelation".intern();
	}
	/**
	 * Attribute qualifiers grouped by the type they belong to; most are lower camel case, while
	 * the UserGroup value starts with capitals, and equals on them is case-sensitive.
	 */
	public static class Attributes
	{
		/**
		 * segment and segmentPOS follow the same naming pattern as rule and rulePOS in the
		 * condition class below.
		 */
		public static class AbstractAction
		{
			public static final String SEGMENT = "segment".intern();
			public static final String SEGMENTPOS = "segmentPOS".intern();
		}
		public static class CMSSite
		{
			public static final String SEGMENTS = "segments".intern();
		}
		/**
		 * The condition result class below does not use these constants; it sets its user side
		 * through USERHANDLER, which is keyed on its own user qualifier.
		 */
		public static class User
		{
			public static final String CONDITIONRESULTS = "conditionResults".intern();
			public static final String RULERESULTS = "ruleResults".intern();
			public static final String SEGMENTRESULTS = "segmentResults".intern();
		}
		public static class UserGroup
		{
			public static final String BTGASSIGNTOGROUP = "BTGAssignToGroup".intern();
		}
	}
	/**
	 * Protected, so only subclasses or classes in this package can call it; every member is
	 * static, so reading a value never needs an instance.
	 */
	protected GeneratedBtgConstants()
	{
	}
}
