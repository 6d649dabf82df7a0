/*
 * Supplies one fixed licence, with its licence.* settings filled in once by the constructor and a
 * signature kept as Base64 text. The constructor loads every key/value pair into a private
 * Properties map. getLicenceProperties hands out that same map, and getSignature decodes the
 * stored text when asked. These two methods are the overrides of Licence shown here.
 */
package de.hybris.platform.licence;

import de.hybris.platform.util.Base64;

import java.util.Properties;

final public class DefaultLicence extends Licence 
{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds; changing it
	 * makes earlier serialized forms fail to deserialize.
	 */
	static final long serialVersionUID = 37341285532234132L;

	private final Properties props = new Properties();
	/**
	 * Kept as text and decoded by getSignature on every call rather than stored once as bytes.
	 */
	private final String encodedSignature = "MC0CFG5bAeBHTqtTtUcfhzB18+8sL+JfAhUAjBEzqYXpvZU8ym/2o2YcUC/6sqc=";

	/**
	 * The class is final, so this protected constructor can only be called from code in the same
	 * package.
	 */
	protected DefaultLicence()
	{
// Every value is stored as a String, including counts, factors and true/false flags, so code
// reading these keys has to parse them itself.
props.put( "licence.clustering","false" );
props.put( "licence.supportsla","SL2" );
props.put( "licence.productcockpitreadonly","0" );
props.put( "licence.commercefrontendtemplate","false" );
props.put( "licence.monitoring","false" );
props.put( "licence.languages","1000" );
props.put( "licence.workflow","false" );
props.put( "licence.importcockpit","false" );
props.put( "licence.ordermanagement","false" );
props.put( "licence.promotion","false" );
props.put( "licence.productcontentandcatalogmanagement","true" );
props.put( "licence.storelocator","false" );
props.put( "licence.classification","true" );
props.put( "licence.productcockpitfulluse","2" );
props.put( "licence.oci","false" );
props.put( "licence.highperformance","true" );
props.put( "licence.advancedclustering","false" );
props.put( "licence.internetpresences","1000" );
props.put( "licence.personalization","true" );
props.put( "licence.endcustomer","Sample Trading Corp" );
props.put( "licence.cpufactor","2.0" );
props.put( "licence.indesignplugindbsync","0" );
props.put( "licence.dampremium","false" );
props.put( "licence.fenleno","false" );
props.put( "licence.mobile","false" );
props.put( "licence.outputchannels","1" );
props.put( "licence.damstandard","false" );
props.put( "licence.email","licensee@sample-trading.example" );
props.put( "licence.productcontentandcatalog","true" );
props.put( "licence.version","4.2" );
props.put( "licence.searchandnavigation","false" );
props.put( "licence.advancedsecurity","false" );
props.put( "licence.expiration","" );
props.put( "licence.wcms","false" );
props.put( "licence.id","00563-006" );
props.put( "licence.damenterprise","false" );
props.put( "licence.reporting","false" );
props.put( "licence.dataintegration","false" );
props.put( "licence.endecasearchandnavigation","true" );
props.put( "licence.voucher","false" );
props.put( "licence.bmecat","true" );
props.put( "licence.customerservice","false" );
props.put( "licence.b2bcommerce","false" );
props.put( "licence.damplugin","0" );
props.put( "licence.indesignpluginscriptdeveloper","0" );
props.put( "licence.indesignserver","false" );
props.put( "licence.importcockpitfulluse","0" );
props.put( "licence.payment","false" );
props.put( "licence.socialcommerce","false" );
props.put( "licence.security","true" );
props.put( "licence.crossselling","false" );
props.put( "licence.indesignpluginfulluse","0" );
props.put( "licence.date","2010.10.28" );
props.put( "licence.print","false" );
props.put( "licence.ldap","false" );
props.put( "licence.webtoprint","false" );
props.put( "licence.crosschannelfulfillment","false" );
	}

	@Override
	public Properties getLicenceProperties()
	{
		// Returns the live map, not a copy, so any change a caller makes is seen by every later
		// caller of this instance.
		return props;
	}

	@Override
	public byte[] getSignature()
	{
		// Decodes the Base64 text into the raw signature bytes.
		return Base64.decode( encodedSignature );
	}
}
