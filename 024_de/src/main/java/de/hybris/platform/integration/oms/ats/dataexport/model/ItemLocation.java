package de.hybris.platform.integration.oms.ats.dataexport.model;

import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFile;
import de.hybris.platform.acceleratorservices.dataexport.generic.output.csv.DelimitedFileMethod;

/**
 * One comma-separated row per store location. Columns follow the position values on the setters, 1
 * to 14 with no gaps, not the field order. Adding a column means choosing a free position. Every
 * column is held as a String, so converters do all formatting before setting it.
 */
@DelimitedFile(delimiter = ",")
public class ItemLocation
{
        /**
         * Store number and location id both receive the same warehouse code from the converter.
         */
        private String storeNumber;
        private String locationId;        
        /**
         * This is column 3 and holds the point of service name.
         */
        private String storeName;
        /**
         * This is column 4, exported under the name "address.name" although it holds the address
         * company.
         */
        private String companyName;
        /**
         * Address columns carry an "address." prefix in their annotation names, unlike the field
         * names.
         */
        private String addressLine1;
        private String addressLine2;
        private String cityName;
        /**
         * The region ISO code stays null when the address has no region.
         */
        private String countrySubentity;
        private String postalZone;        
        /**
         * This is column 10, placed before latitude and longitude in this layout.
         */
        private String countryIso3166Alpha2Code;
        private String latitudeValue;
        private String longitudeValue;
        private String phoneNumber;
        /**
         * Kept as text. The converter writes "true" only when the store has an address, and leaves
         * it null otherwise.
         */
        private String active;
		/**
		 * @return the storeNumber
		 */
		public String getStoreNumber()
		{
			return storeNumber;
		}
		/**
		 * @param storeNumber the storeNumber to set
		 */
		@DelimitedFileMethod(position = 1, name = "storeNumber")
		public void setStoreNumber(String storeNumber)
		{
			this.storeNumber = storeNumber;
		}
		/**
		 * @return the locationId
		 */
		public String getLocationId()
		{
			return locationId;
		}
		/**
		 * @param locationId the locationId to set
		 */
		@DelimitedFileMethod(position = 2, name = "locationId")
		public void setLocationId(String locationId)
		{
			this.locationId = locationId;
		}
		/**
		 * @return the storeName
		 */
		public String getStoreName()
		{
			return storeName;
		}
		/**
		 * @param storeName the storeName to set
		 */
		@DelimitedFileMethod(position = 3, name = "storeName")
		public void setStoreName(String storeName)
		{
			this.storeName = storeName;
		}
		/**
		 * @return the companyName
		 */
		public String getCompanyName()
		{
			return companyName;
		}
		/**
		 * @param companyName the companyName to set
		 */
		@DelimitedFileMethod(position = 4, name = "address.name")
		public void setCompanyName(String companyName)
		{
			this.companyName = companyName;
		}
		/**
		 * @return the addressLine1
		 */
		public String getAddressLine1()
		{
			return addressLine1;
		}
		/**
		 * @param addressLine1 the addressLine1 to set
		 */
		@DelimitedFileMethod(position = 5, name = "address.addressLine1")
		public void setAddressLine1(String addressLine1)
		{
			this.addressLine1 = addressLine1;
		}
		/**
		 * @return the addressLine2
		 */
		public String getAddressLine2()
		{
			return addressLine2;
		}
		/**
		 * @param addressLine2 the addressLine2 to set
		 */
		@DelimitedFileMethod(position = 6, name = "address.addressLine2")
		public void setAddressLine2(String addressLine2)
		{
			this.addressLine2 = addressLine2;
		}
		/**
		 * @return the cityName
		 */
		public String getCityName()
		{
			return cityName;
		}
		/**
		 * @param cityName the cityName to set
		 */
		@DelimitedFileMethod(position = 7, name = "address.cityName")
		public void setCityName(String cityName)
		{
			this.cityName = cityName;
		}
		/**
		 * @return the countrySubentity
		 */
		public String getCountrySubentity()
		{
			return countrySubentity;
		}
		/**
		 * @param countrySubentity the countrySubentity to set
		 */
		@DelimitedFileMethod(position = 8, name = "address.countrySubentity")
		public void setCountrySubentity(String countrySubentity)
		{
			this.countrySubentity = countrySubentity;
		}
		/**
		 * @return the postalZone
		 */
		public String getPostalZone()
		{
			return postalZone;
		}
		/**
		 * @param postalZone the postalZone to set
		 */
		@DelimitedFileMethod(position = 9, name = "address.postalZone")
		public void setPostalZone(String postalZone)
		{
			this.postalZone = postalZone;
		}
		/**
		 * @return the countryIso3166Alpha2Code
		 */
		public String getCountryIso3166Alpha2Code()
		{
			return countryIso3166Alpha2Code;
		}
		/**
		 * @param countryIso3166Alpha2Code the countryIso3166Alpha2Code to set
		 */
		@DelimitedFileMethod(position = 10, name = "address.countryIso3166Alpha2Code")
		public void setCountryIso3166Alpha2Code(String countryIso3166Alpha2Code)
		{
			this.countryIso3166Alpha2Code = countryIso3166Alpha2Code;
		}
		/**
		 * @return the latitudeValue
		 */
		public String getLatitudeValue()
		{
			return latitudeValue;
		}
		/**
		 * @param latitudeValue the latitudeValue to set
		 */
		@DelimitedFileMethod(position = 11, name = "address.latitudeValue")
		public void setLatitudeValue(String latitudeValue)
		{
			this.latitudeValue = latitudeValue;
		}
		/**
		 * @return the longitudeValue
		 */
		public String getLongitudeValue()
		{
			return longitudeValue;
		}
		/**
		 * @param longitudeValue the longitudeValue to set
		 */
		@DelimitedFileMethod(position = 12, name = "address.longitudeValue")
		public void setLongitudeValue(String longitudeValue)
		{
			this.longitudeValue = longitudeValue;
		}
		/**
		 * @return the phoneNumber
		 */
		public String getPhoneNumber()
		{
			return phoneNumber;
		}
		/**
		 * @param phoneNumber the phoneNumber to set
		 */
		@DelimitedFileMethod(position = 13, name = "address.phoneNumber")
		public void setPhoneNumber(String phoneNumber)
		{
			this.phoneNumber = phoneNumber;
		}
		/**
		 * @return the active
		 */
		public String getActive()
		{
			return active;
		}
		/**
		 * @param active the active to set
		 */
		@DelimitedFileMethod(position = 14, name = "active")
		public void setActive(String active)
		{
			this.active = active;
		}        
        
}
