/*
 * Turns a message carrying a stock level into a four-column comma-delimited export row that links
 * a product to a warehouse location. createTarget hands a fresh empty row to populate, which
 * builds the id and location from the configured prefixes and copies the configured future value
 * into every row; the two prefixes and the future value are set through the setters before
 * conversion.
 */
package de.hybris.platform.integration.oms.ats.dataexport.converter;

import de.hybris.platform.converters.impl.AbstractConverter;
import de.hybris.platform.integration.oms.ats.dataexport.model.ItemQuantityLocationInitApp;
import de.hybris.platform.ordersplitting.model.StockLevelModel;

import org.springframework.messaging.Message;

public class OmsInitAppInventoryLocationsConverter extends
        AbstractConverter<Message<StockLevelModel>, ItemQuantityLocationInitApp>
{

    private String idPrefix;
    private String locationPrefix;
    private String future;
    
    @Override
    protected ItemQuantityLocationInitApp createTarget()
    {
        return new ItemQuantityLocationInitApp();
    }

    @Override
    public void populate(final Message<StockLevelModel> source, final ItemQuantityLocationInitApp target)
    {
        // A null payload leaves the target with all fields unset rather than failing.
        final StockLevelModel stockLevelModel = source.getPayload();
        if (stockLevelModel != null)
        {
             // With idPrefix "I_", product "P1" and warehouse "W1", the id becomes "I_P1 - W1".
             target.setId(getIdPrefix() + stockLevelModel.getProductCode() + " - " + stockLevelModel.getWarehouse().getCode());
             target.setLocation(getLocationPrefix() + stockLevelModel.getWarehouse().getCode());
             target.setItemId(stockLevelModel.getProductCode());
             target.setFuture(getFuture());
        }       
    }

    public String getIdPrefix()
    {
        return idPrefix;
    }

    public void setIdPrefix(String idPrefix)
    {
        this.idPrefix = idPrefix;
    }

    public String getLocationPrefix()
    {
        return locationPrefix;
    }

    public void setLocationPrefix(String locationPrefix)
    {
        this.locationPrefix = locationPrefix;
    }

    public String getFuture()
    {
        return future;
    }

    public void setFuture(String future)
    {
        this.future = future;
    }    
}
