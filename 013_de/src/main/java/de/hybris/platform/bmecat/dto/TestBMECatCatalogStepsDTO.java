/*
 * A collection wrapper that lets JAXB marshal TestBMECatCatalogStepDTO objects as
 * "testbmecatcatalogstep" elements inside a "testbmecatcatalogsteps" root.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="testbmecatcatalogsteps")
public class TestBMECatCatalogStepsDTO extends AbstractCollectionDTO
{
	
	private List<TestBMECatCatalogStepDTO> testbmecatcatalogstepsList;
	
	
	public TestBMECatCatalogStepsDTO()
	{
		super();
	}
	
	
	/**
	 * Keeps the caller's list reference. The no-argument constructor leaves the list null, and
	 * while it stays null JAXB writes no child elements.
	 */
	public TestBMECatCatalogStepsDTO(List<TestBMECatCatalogStepDTO> testbmecatcatalogstepsList)

	
	{
		this.testbmecatcatalogstepsList = testbmecatcatalogstepsList;
	}
	
	
	@XmlElement(name="testbmecatcatalogstep")

	
	public List<TestBMECatCatalogStepDTO> getTestBMECatCatalogSteps()
	{
		return testbmecatcatalogstepsList;
	}

	
	public void setTestBMECatCatalogSteps(List<TestBMECatCatalogStepDTO> testbmecatcatalogstepsList)

	
	{
		this.testbmecatcatalogstepsList = testbmecatcatalogstepsList;
	}
	
	

}
