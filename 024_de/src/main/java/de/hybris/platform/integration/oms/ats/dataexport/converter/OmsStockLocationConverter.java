/*
 * Converts a message carrying a point of service into a fourteen-column comma-delimited store row
 * built from its single warehouse code, its name and its address. Unlike the other location
 * converter it has no configured fields, so every value comes from the payload or from fixed
 * literals.
 */
package de.hybris.platform.integration.oms.ats.dataexport.converter;

import de.hybris.platform.converters.impl.AbstractConverter;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.oms.ats.dataexport.model.ItemLocation;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.ConversionException;
import org.springframework.messaging.Message;

public class OmsStockLocationConverter extends AbstractConverter<Message<PointOfServiceModel>, ItemLocation>
{

    @Override
    protected ItemLocation createTarget()
    {
        return new ItemLocation();
    }

    @Override
    public void populate(final Message<PointOfServiceModel> source, final ItemLocation target)
    {
        final PointOfServiceModel pointOfServiceModel = source.getPayload();
        if (pointOfServiceModel != null)
        {
        	 List<WarehouseModel> warehouses = pointOfServiceModel.getWarehouses();        	 
        	 // Zero, null or multiple warehouses all reach the else branch, which throws before
        	 // the target is touched.
        	 if (!CollectionUtils.isEmpty(warehouses) && warehouses.size() == 1)
        	 {
        		 WarehouseModel warehouse = warehouses.get(0);
        		 String warehouseCode = warehouse.getCode();
        		 
        		 // Store number and location id both carry the same warehouse code.
        		 target.setStoreNumber(warehouseCode);
        		 target.setLocationId(warehouseCode);
        		 target.setStoreName(pointOfServiceModel.getName());
        		
        		 AddressModel address = pointOfServiceModel.getAddress();
        		 if (address != null)
        		 {
        			 // The active column is set to "true" only when the point of service has an
        			 // address; without one it stays unset along with all later address columns.
        			 target.setActive("true");
        			 target.setAddressLine1(address.getLine1());
        			 target.setAddressLine2(address.getLine2());        			 
        			 target.setCityName(address.getTown());
        			 // A missing country gives a null country code instead of an error; a missing
        			 // region simply leaves that column unset.
        			 target.setCountryIso3166Alpha2Code(address.getCountry() == null ? null : address.getCountry().getIsocode());
        			 if (address.getRegion() != null)
        			 {
        				 target.setCountrySubentity(address.getRegion().getIsocode());
        			 }
        			 target.setPostalZone(address.getPostalcode());
        			 // Absent coordinates are exported as "0.0".
        			 target.setLatitudeValue(pointOfServiceModel.getLatitude() == null ? "0.0" : String.valueOf(pointOfServiceModel.getLatitude()));
        			 target.setLongitudeValue(pointOfServiceModel.getLongitude() == null ? "0.0" : String.valueOf(pointOfServiceModel.getLongitude()));
        			 target.setPhoneNumber(address.getPhone1());
        			 target.setCompanyName(address.getCompany());
        		 }        		 
        	 }
        	 else
        	 {
        		 throw new ConversionException(String.format("Point of service: %s must have only one warehouse.", pointOfServiceModel.getName()));
        	 }
        }       
    }
}
