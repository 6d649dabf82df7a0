/*
 * Lists all aggregator parameters under /mobileaggregatorparameters through GET, built with
 * MobileAggregatorParametersDTO, and routes a single path segment to a
 * MobileAggregatorParameterResource that looks the parameter up by name.
 */
package de.hybris.platform.mobileservices.resource.text;

@javax.ws.rs.Path("/mobileaggregatorparameters")
public class MobileAggregatorParametersResource
		extends
		de.hybris.platform.webservices.AbstractCollectionResource<java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel>> {

	public MobileAggregatorParametersResource() {
		super("MobileAggregatorParameter");
	}

	@javax.ws.rs.GET
	public javax.ws.rs.core.Response getAllMobileAggregatorParameters() {
		return createGetResponse().build(
				de.hybris.platform.mobileservices.dto.text.MobileAggregatorParametersDTO.class);
	}

	@javax.ws.rs.Path("{mobileaggregatorparameter}")
	public de.hybris.platform.webservices.AbstractYResource getMobileAggregatorParameterResource(
			@javax.ws.rs.PathParam("mobileaggregatorparameter") final String resId) {
		// The segment becomes the child's id, which its readResource uses as the parameter name;
		// the child gets this collection as parent, and prepareJaloSession is called before JAX-RS
		// continues matching on the child.
		final de.hybris.platform.mobileservices.resource.text.MobileAggregatorParameterResource extentResource = this.resourceCtx
				.getResource(de.hybris.platform.mobileservices.resource.text.MobileAggregatorParameterResource.class);
		extentResource.setResourceId(resId);
		extentResource.setParentResource(this);
		super.prepareJaloSession();
		return extentResource;
	}

	public java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel> getMobileAggregatorParametersCollection() {
		return super.getResourceValue();
	}

	public void setMobileAggregatorParametersCollection(
			final java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel> val) {
		super.setResourceValue(val);
	}

}
