/*
 * Converts a message carrying a stock level into a six-column comma-delimited quantity row.
 * populate derives the id and the owner from the product and warehouse codes and takes the
 * quantity from the available stock. It fills the unit, status and version columns from values
 * injected through the setters, so every row from one converter instance shares those three
 * values.
 */
package de.hybris.platform.integration.oms.ats.dataexport.converter;

import de.hybris.platform.converters.impl.AbstractConverter;
import de.hybris.platform.integration.oms.ats.dataexport.model.ItemQuantityInitApp;
import de.hybris.platform.ordersplitting.model.StockLevelModel;

import org.springframework.messaging.Message;

public class OmsInitAppLevelConverter extends AbstractConverter<Message<StockLevelModel>, ItemQuantityInitApp>
{

    private String idPrefix;
    private String statusCode;
    private String ownerPrefix;
    private String version;
    private String unitCode;
    
    @Override
    protected ItemQuantityInitApp createTarget()
    {
        return new ItemQuantityInitApp();
    }

    @Override
    public void populate(final Message<StockLevelModel> source, final ItemQuantityInitApp target)
    {
        // When the payload is null, populate returns without setting anything, so the row stays
        // empty.
        final StockLevelModel stockLevelModel = source.getPayload();
        if (stockLevelModel != null)
        {
             target.setId(getIdPrefix() + stockLevelModel.getProductCode() + " - " + stockLevelModel.getWarehouse().getCode());
             // Available stock is written as plain decimal text, so 25 becomes "25".
             target.setQuantityValue(String.valueOf(stockLevelModel.getAvailable()));
             target.setQuantityUnitCode(getUnitCode());
             // The owner uses the same product-and-warehouse suffix as the id but its own prefix:
             // with ownerPrefix "O_", product "P1" and warehouse "W1" it is "O_P1 - W1".
             target.setOwner(getOwnerPrefix() + stockLevelModel.getProductCode() + " - " + stockLevelModel.getWarehouse().getCode());
             target.setStatusCode(getStatusCode());
             target.setVersion(getVersion());
        }       
    }
    
    protected String getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode(String statusCode)
    {
        this.statusCode = statusCode;
    }

    protected String getIdPrefix()
    {
        return idPrefix;
    }

    public void setIdPrefix(String idPrefix)
    {
        this.idPrefix = idPrefix;
    }

    protected String getOwnerPrefix()
    {
        return ownerPrefix;
    }

    public void setOwnerPrefix(String ownerPrefix)
    {
        this.ownerPrefix = ownerPrefix;
    }

    protected String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    protected String getUnitCode()
    {
        return unitCode;
    }

    public void setUnitCode(String unitCode)
    {
        this.unitCode = unitCode;
    }  
}
