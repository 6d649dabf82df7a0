/*
 * Converts a message carrying a point of service into a fourteen-column comma-delimited location
 * row keyed by the code of its single warehouse. populate rejects a point of service that does not
 * have exactly one warehouse, then copies the name, the type and the configured priority. It fills
 * the address-based columns only when an address exists. The id prefix and the priority are set
 * through the setters before conversion.
 */
package de.hybris.platform.integration.oms.ats.dataexport.converter;

import de.hybris.platform.converters.impl.AbstractConverter;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.oms.ats.dataexport.model.ItemLocationInitApp;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.ConversionException;
import org.springframework.messaging.Message;

public class OmsInitAppLocationConverter extends AbstractConverter<Message<PointOfServiceModel>, ItemLocationInitApp>
{

    private String idPrefix;
    private String priority;
    private String type;
    
    @Override
    protected ItemLocationInitApp createTarget()
    {
        return new ItemLocationInitApp();
    }

    @Override
    public void populate(final Message<PointOfServiceModel> source, final ItemLocationInitApp target)
    {
        // A null payload returns at once and leaves every column of the target unset.
        final PointOfServiceModel pointOfServiceModel = source.getPayload();
        if (pointOfServiceModel != null)
        {
        	 List<WarehouseModel> warehouses = pointOfServiceModel.getWarehouses();        	 
        	 // A null or empty warehouse list and a list of two or more both fall to the else
        	 // branch and throw.
        	 if (!CollectionUtils.isEmpty(warehouses) && warehouses.size() == 1)
        	 {
        		 WarehouseModel warehouse = warehouses.get(0);
        		 String warehouseCode = warehouse.getCode();
        		 
        		 // With idPrefix "L_" and warehouse code "W1", the id is "L_W1" while locationId
        		 // is the bare "W1".
        		 target.setId(getIdPrefix() + warehouseCode);
        		 target.setLocationId(warehouseCode);
        		 target.setDescription(pointOfServiceModel.getName());
        		 target.setPriority(getPriority());
        		 // The type column is taken from the point of service's own type code, not from
        		 // the type field of this converter.
        		 target.setType(pointOfServiceModel.getType().getCode());
        		 
        		 AddressModel address = pointOfServiceModel.getAddress();
        		 if (address != null)
        		 {
        			 target.setCityName(address.getTown());
        			 if (address.getRegion() != null)
        			 {
        				 target.setCountrySubentity(address.getRegion().getIsocode());
        			 }
        			 target.setPostalZone(address.getPostalcode());
        			 // A missing coordinate is exported as "0.0"; coordinates are only written
        			 // when an address exists, so without one both columns stay unset.
        			 String latitude = pointOfServiceModel.getLatitude() == null ? "0.0"  : String.valueOf(pointOfServiceModel.getLatitude());
        			 String longitude = pointOfServiceModel.getLongitude() == null ? "0.0"  : String.valueOf(pointOfServiceModel.getLongitude());
        			 target.setLatitudeValue(latitude);
        			 target.setLongitudeValue(longitude);
        			 if (address.getCountry() != null)
        			 {
        				 target.setCountryName(address.getCountry().getName());
        				 target.setCountryIso3166Alpha2Code(address.getCountry().getIsocode());
        			 }
        			 target.setPhoneNumber(address.getPhone1());
        			 target.setCompanyName(address.getCompany());
        		 }
        	 }
        	 else
        	 {
        		 // The exception is thrown before any target field is set, so a failing point of
        		 // service yields no partial row.
        		 throw new ConversionException(String.format("Point of service: %s must have only one warehouse.", pointOfServiceModel.getName()));
        	 }
        }       
    }

    protected String getIdPrefix()
    {
        return idPrefix;
    }

    public void setIdPrefix(String idPrefix)
    {
        this.idPrefix = idPrefix;
    }

    protected String getPriority()
    {
        return priority;
    }

    public void setPriority(String priority)
    {
        this.priority = priority;
    }

    protected String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }    
}
