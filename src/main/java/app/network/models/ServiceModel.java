/*
 * Holds a record of twelve fields describing a service: an int id, ten optional strings and a
 * Boolean switchState. The mask constructor requires id, sets absent strings to null and sets an
 * absent switchState to true. switchState is the only non-final field, so it can change after
 * decoding. equals, hashCode and toString all include it together with the other eleven fields, in
 * declaration order.
 */
package app.network.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ServiceModel {
    public static final ServiceModelSerializerProvider Companion = new ServiceModelSerializerProvider();
    public final String addressOfProcessingCompany;
    public final String category;
    public final String company;
    public final String dataCollected;
    public final String dataPurposes;
    public final String description;
    /**
     * Always comes from input and has no default; a missing id makes the constructor throw.
     */
    public final int id;
    public final String legalBasis;
    public final String locationOfProcessing;
    public final String privacyPolicy;
    public final String serviceName;
    /**
     * The only mutable field. Changing it changes both equals and hashCode, so it should not be
     * changed while the instance is a key in a hash-based map or a member of a hash-based set.
     */
    public Boolean switchState;

    // seen: bit mask of the fields present in the decoded input; absent ones take their defaults
    public ServiceModel(int seen, int id, String service_name, String company, String description, String category, String data_purposes, String legal_basis, String data_collected, String privacy_policy, String address_of_processing_company, String locationOfProcessing, Boolean switchState) {
        // Bit 1 is id, the only required element. Bits 2 to 1024 cover serviceName through
        // locationOfProcessing in parameter order, and bit 2048 covers switchState. For example,
        // seen = 2051 (1 + 2 + 2048) keeps id, serviceName and switchState and nulls the other
        // nine strings. seen = 2050 lacks bit 1, so it throws.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ServiceModelSerializer.descriptor);
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.serviceName = null;
        } else {
            this.serviceName = service_name;
        }
        if ((seen & 4) == 0) {
            this.company = null;
        } else {
            this.company = company;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((seen & 32) == 0) {
            this.dataPurposes = null;
        } else {
            this.dataPurposes = data_purposes;
        }
        if ((seen & 64) == 0) {
            this.legalBasis = null;
        } else {
            this.legalBasis = legal_basis;
        }
        if ((seen & 128) == 0) {
            this.dataCollected = null;
        } else {
            this.dataCollected = data_collected;
        }
        if ((seen & 256) == 0) {
            this.privacyPolicy = null;
        } else {
            this.privacyPolicy = privacy_policy;
        }
        if ((seen & 512) == 0) {
            this.addressOfProcessingCompany = null;
        } else {
            this.addressOfProcessingCompany = address_of_processing_company;
        }
        if ((seen & 1024) == 0) {
            this.locationOfProcessing = null;
        } else {
            this.locationOfProcessing = locationOfProcessing;
        }
        // An absent switchState becomes true, not null; it is null only when bit 2048 is set and
        // the passed value is null.
        if ((seen & 2048) == 0) {
            this.switchState = true;
        } else {
            this.switchState = switchState;
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceModel)) {
            return false;
        }
        ServiceModel serviceModel = (ServiceModel) o;
        // Compares id first, then each nullable field in declaration order with null-safe
        // equality, and returns false at the first mismatch; two nulls count as equal.
        if (this.id != serviceModel.id) {
            return false;
        }
        String serviceName = this.serviceName;
        String otherServiceName = serviceModel.serviceName;
        if (!(serviceName == null ? otherServiceName == null : serviceName.equals(otherServiceName))) {
            return false;
        }
        String company = this.company;
        String otherCompany = serviceModel.company;
        if (!(company == null ? otherCompany == null : company.equals(otherCompany))) {
            return false;
        }
        String description = this.description;
        String otherDescription = serviceModel.description;
        if (!(description == null ? otherDescription == null : description.equals(otherDescription))) {
            return false;
        }
        String category = this.category;
        String otherCategory = serviceModel.category;
        if (!(category == null ? otherCategory == null : category.equals(otherCategory))) {
            return false;
        }
        String dataPurposes = this.dataPurposes;
        String otherDataPurposes = serviceModel.dataPurposes;
        if (!(dataPurposes == null ? otherDataPurposes == null : dataPurposes.equals(otherDataPurposes))) {
            return false;
        }
        String legalBasis = this.legalBasis;
        String otherLegalBasis = serviceModel.legalBasis;
        if (!(legalBasis == null ? otherLegalBasis == null : legalBasis.equals(otherLegalBasis))) {
            return false;
        }
        String dataCollected = this.dataCollected;
        String otherDataCollected = serviceModel.dataCollected;
        if (!(dataCollected == null ? otherDataCollected == null : dataCollected.equals(otherDataCollected))) {
            return false;
        }
        String privacyPolicy = this.privacyPolicy;
        String otherPrivacyPolicy = serviceModel.privacyPolicy;
        if (!(privacyPolicy == null ? otherPrivacyPolicy == null : privacyPolicy.equals(otherPrivacyPolicy))) {
            return false;
        }
        String address = this.addressOfProcessingCompany;
        String otherAddress = serviceModel.addressOfProcessingCompany;
        if (!(address == null ? otherAddress == null : address.equals(otherAddress))) {
            return false;
        }
        String location = this.locationOfProcessing;
        String otherLocation = serviceModel.locationOfProcessing;
        if (!(location == null ? otherLocation == null : location.equals(otherLocation))) {
            return false;
        }
        Boolean switchState = this.switchState;
        Boolean otherSwitchState = serviceModel.switchState;
        // The final check returns the comparison directly; Boolean.equals holds only for another
        // Boolean with the same value.
        return switchState == null ? otherSwitchState == null : switchState.equals(otherSwitchState);
    }

    public int hashCode() {
        // A 31-multiplier chain over the same twelve fields, in the same order as equals. A null
        // adds 0, and int overflow wraps. Because switchState is included, toggling it changes the
        // result.
        int withId = Integer.hashCode(this.id) * 31;
        String serviceName = this.serviceName;
        int withServiceName = (withId + (serviceName == null ? 0 : serviceName.hashCode())) * 31;
        String company = this.company;
        int withCompany = (withServiceName + (company == null ? 0 : company.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withCompany + (description == null ? 0 : description.hashCode())) * 31;
        String category = this.category;
        int withCategory = (withDescription + (category == null ? 0 : category.hashCode())) * 31;
        String dataPurposes = this.dataPurposes;
        int withDataPurposes = (withCategory + (dataPurposes == null ? 0 : dataPurposes.hashCode())) * 31;
        String legalBasis = this.legalBasis;
        int withLegalBasis = (withDataPurposes + (legalBasis == null ? 0 : legalBasis.hashCode())) * 31;
        String dataCollected = this.dataCollected;
        int withDataCollected = (withLegalBasis + (dataCollected == null ? 0 : dataCollected.hashCode())) * 31;
        String privacyPolicy = this.privacyPolicy;
        int withPrivacyPolicy = (withDataCollected + (privacyPolicy == null ? 0 : privacyPolicy.hashCode())) * 31;
        String address = this.addressOfProcessingCompany;
        int withAddress = (withPrivacyPolicy + (address == null ? 0 : address.hashCode())) * 31;
        String location = this.locationOfProcessing;
        int withLocation = (withAddress + (location == null ? 0 : location.hashCode())) * 31;
        Boolean switchState = this.switchState;
        return withLocation + (switchState != null ? switchState.hashCode() : 0);
    }

    public String toString() {
        // Labels use the snake_case parameter names, except locationOfProcessing and switchState,
        // which appear as named.
        return "ServiceModel(id=" + this.id + ", service_name=" + this.serviceName + ", company=" + this.company + ", description=" + this.description + ", category=" + this.category + ", data_purposes=" + this.dataPurposes + ", legal_basis=" + this.legalBasis + ", data_collected=" + this.dataCollected + ", privacy_policy=" + this.privacyPolicy + ", address_of_processing_company=" + this.addressOfProcessingCompany + ", locationOfProcessing=" + this.locationOfProcessing + ", switchState=" + this.switchState + ")";
    }
}
