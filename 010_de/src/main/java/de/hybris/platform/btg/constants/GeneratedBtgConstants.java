/*
 * Holds string names for the btg extension, grouped into static nested classes: attribute names
 * per owning type under Attributes, enumeration value codes under Enumerations, relation names
 * under Relations, and type codes under TC. None of them has state or behaviour beyond these
 * fields. Every value except EXTENSIONNAME is built with intern(), which keeps it from being a
 * Java compile-time constant. Classes that reference such a field therefore read it at run time
 * instead of copying the literal into their own bytecode.
 */
package de.hybris.platform.btg.constants;

/**
 * This class defines constants often used within the current extension code.
 */
@SuppressWarnings("unused")
@Deprecated
public class GeneratedBtgConstants
{
	/**
	 * This is a plain literal, so unlike the other fields it is a compile-time constant. It is
	 * copied into each class that uses it, and changing it requires recompiling those classes.
	 */
	public static final String EXTENSIONNAME = "btg"; //NOSONAR
	
	/**
	 * Attribute names, with one nested class per owning type, so a name is written as
	 * Attributes.User.RULERESULTS. The same attribute name could appear under two types without
	 * clashing.
	 */
	public static class Attributes 
	{
		
		public static class CMSSite
		{
			/**
			 * The literal is already pooled, so intern() returns that same instance. A comparison
			 * with == against the plain literal "segments" still holds.
			 */
			public static final String SEGMENTS = "segments".intern();
		}
		
		/**
		 * SEGMENTPOS keeps the mixed-case value segmentPOS, so it cannot be rebuilt by
		 * lower-casing or camel-casing the field name.
		 */
		public static class AbstractAction
		{
			public static final String SEGMENT = "segment".intern();
			public static final String SEGMENTPOS = "segmentPOS".intern();
		}
		
		/**
		 * Three result attribute names; each value is the lower camel-case form of its field name.
		 */
		public static class User
		{
			public static final String CONDITIONRESULTS = "conditionResults".intern();
			public static final String RULERESULTS = "ruleResults".intern();
			public static final String SEGMENTRESULTS = "segmentResults".intern();
		}
		
		public static class UserGroup
		{
			/**
			 * The value starts with upper-case BTG, unlike the lower camel-case values in the
			 * other attribute classes.
			 */
			public static final String BTGASSIGNTOGROUP = "BTGAssignToGroup".intern();
		}
		
	}
	
	/**
	 * Value codes per enumeration type; in every class below, each code equals its field name, for
	 * example ONLINE is "ONLINE".
	 */
	public static class Enumerations 
	{
		
		/**
		 * Shares its simple name with the enum type
		 * de.hybris.platform.btg.enums.BTGConditionEvaluationScope, so code that needs both must
		 * qualify one of them.
		 */
		public static class BTGConditionEvaluationScope
		{
			public static final String ONLINE = "ONLINE".intern();
			public static final String OFFLINE = "OFFLINE".intern();
		}
		
		/**
		 * The SESSION and PERMANENT codes, held as plain strings; they carry no ordering or
		 * behaviour of their own.
		 */
		public static class BTGResultScope
		{
			public static final String SESSION = "SESSION".intern();
			public static final String PERMANENT = "PERMANENT".intern();
		}
		
		public static class BTGRuleType
		{
			public static final String ORDER = "ORDER".intern();
			public static final String CART = "CART".intern();
			public static final String USER = "USER".intern();
			public static final String SCRIPT = "SCRIPT".intern();
			public static final String WCMS = "WCMS".intern();
		}
		
		/**
		 * Codes for choosing between the payment and the shipping address.
		 */
		public static class BTGUserAddressOperandMode
		{
			public static final String PAYMENTADDRESS = "PAYMENTADDRESS".intern();
			public static final String SHIPPINGADDRESS = "SHIPPINGADDRESS".intern();
		}
		
		/**
		 * Two codes, FULL and OPTIMIZED, spelled exactly as their field names.
		 */
		public static class BTGEvaluationMethod
		{
			public static final String FULL = "FULL".intern();
			public static final String OPTIMIZED = "OPTIMIZED".intern();
		}
	}
	
	/**
	 * Relation names sit directly in this class. Each field name is its value upper-cased, for
	 * example "BTGRuleToBTGConditionsRelation" becomes BTGRULETOBTGCONDITIONSRELATION.
	 */
	public static class Relations 
	{
		public static final String RESTRICTIONACTIONDEFINITIONTOSEGMENTRESTRICTION = "RestrictionActionDefinitionToSegmentRestriction".intern();
		public static final String BTGSEGMENTTOABSTRACTACTIONSRELATION = "BTGSegmentToAbstractActionsRelation".intern();
		public static final String BTGSEGMENTTOBTGRULESRELATION = "BTGSegmentToBTGRulesRelation".intern();
		public static final String BTGREFERENCEOPERANDTOCATEGORIES = "BTGReferenceOperandToCategories".intern();
		public static final String BTGREFERENCEOPERANDTOCONTENTPAGES = "BTGReferenceOperandToContentPages".intern();
		public static final String BTGREFERENCEOPERANDTOPRODUCTS = "BTGReferenceOperandToProducts".intern();
		public static final String BTGREFERENCEOPERANDTOCOUNTRIES = "BTGReferenceOperandToCountries".intern();
		public static final String BTGREFERENCEOPERANDTOPRINCIPALGROUPS = "BTGReferenceOperandToPrincipalGroups".intern();
		public static final String BTGSEGMENTTOCMSSITE = "BTGSegmentToCMSSite".intern();
		public static final String BTGCONDITIONBTGCONDITIONRESULTRELATION = "BTGConditionBTGConditionResultRelation".intern();
		public static final String BTGSEGMENTBTGSEGMENTRESULTRELATION = "BTGSegmentBTGSegmentResultRelation".intern();
		public static final String USERBTGCONDITIONRESULTRELATION = "UserBTGConditionResultRelation".intern();
		public static final String USERBTGRULERESULTRELATION = "UserBTGRuleResultRelation".intern();
		public static final String USERBTGSEGMENTRESULTRELATION = "UserBTGSegmentResultRelation".intern();
		public static final String BTGASSIGNTOGROUPDEFINITIONGROUP = "BTGAssignToGroupDefinitionGroup".intern();
		public static final String BTGRULEBTGRULERESULTRELATION = "BTGRuleBTGRuleResultRelation".intern();
		public static final String BTGRULETOBTGCONDITIONSRELATION = "BTGRuleToBTGConditionsRelation".intern();
	}
	
	/**
	 * Type codes; each field name is its value upper-cased. The mapping works in that direction
	 * only, since the value's mixed case cannot be recovered from the field.
	 */
	public static class TC 
	{
		
		public static final String BTGASSIGNTOGROUPDEFINITION = "BTGAssignToGroupDefinition".intern();
		public static final String BTGABSTRACTCARTOPERAND = "BTGAbstractCartOperand".intern();
		public static final String BTGABSTRACTCUSTOMEROPERAND = "BTGAbstractCustomerOperand".intern();
		public static final String BTGABSTRACTLITERALOPERAND = "BTGAbstractLiteralOperand".intern();
		public static final String BTGABSTRACTORDEROPERAND = "BTGAbstractOrderOperand".intern();
		public static final String BTGABSTRACTREFERENCEOPERAND = "BTGAbstractReferenceOperand".intern();
		public static final String BTGABSTRACTRESULT = "BTGAbstractResult".intern();
		public static final String BTGABSTRACTSCRIPTOPERAND = "BTGAbstractScriptOperand".intern();
		public static final String BTGABSTRACTWCMSOPERAND = "BTGAbstractWCMSOperand".intern();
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
		/**
		 * The value spells Contentpages with a lower-case p, so it must be matched exactly rather
		 * than by the casing of other names.
		 */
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
		 * The value begins with Btg rather than BTG, unlike its neighbours, so refer to it through
		 * this constant instead of retyping the string.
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
		/**
		 * These three type-code names match the operand model classes used by the value providers,
		 * minus the Model suffix.
		 */
		public static final String BTGVIEWEDCATEGORIESOPERAND = "BTGViewedCategoriesOperand".intern();
		public static final String BTGVIEWEDPRODUCTSOPERAND = "BTGViewedProductsOperand".intern();
		public static final String BTGVISITEDCONTENTPAGESOPERAND = "BTGVisitedContentpagesOperand".intern();
		public static final String CMSRESTRICTIONACTIONDEFINITION = "CmsRestrictionActionDefinition".intern();
		public static final String SCRIPTMEDIA = "ScriptMedia".intern();
	}
	
	
	/**
	 * Protected, so subclasses such as BtgConstants can call it, while code outside this package
	 * and its subclasses cannot create instances with new.
	 */
	protected GeneratedBtgConstants()
	{
	}
	
	
}
