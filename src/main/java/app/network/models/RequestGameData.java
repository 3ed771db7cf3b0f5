/*
 * Holds a required userid string and optional did, network and coins values. The masked
 * constructor serves the serializer, with bit 1 for userid, 2 did, 4 network and 8 coins, and
 * fills null or 0 for absent elements. The four-argument constructor serves direct callers.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RequestGameData {

	public static final RequestGameDataCompanion Companion = new RequestGameDataCompanion();
	public final String userid;

	public final String did;

	public final String network;

	public final Integer coins;

	/**
	 * The parameter order puts coins first, unlike the field order, so callers of this constructor
	 * must pass arguments in exactly this order.
	 */
	public RequestGameData(int flag, Integer coins, String userid, String did, String network) {
		if ((flag & 1) != 0) {
			this.userid = userid;

			if ((flag & 2) == 0) {
				this.did = null;
			} else {
				this.did = did;
			}

			if ((flag & 4) == 0) {
				this.network = null;
			} else {
				this.network = network;
			}
			if ((flag & 8) == 0) {
				// An absent coins element defaults to 0, as in the Network model.
				this.coins = 0;
			} else {
				this.coins = coins;
			}

		} else {
			PluginExceptionsKt.throwMissingFieldException(flag, 1, RequestGameDataSerializer.descriptor);
			throw null;
		}
	}
	/**
	 * Only userid is checked for null; the other three are stored as given, so coins may be null
	 * here with no 0 default.
	 */
	public RequestGameData(String userid, String did, String network, Integer coins) {
		Intrinsics.checkNotNullParameter(userid, "userid");
		this.userid = userid;
		this.did = did;
		this.network = network;
		this.coins = coins;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RequestGameData)) {
			return false;
		} else {
			RequestGameData otherData = (RequestGameData)other;
			String otherUserid = otherData.userid;
			if (!Intrinsics.areEqual(this.userid, otherUserid)) {
				return false;
			} else if (!Intrinsics.areEqual(this.did, otherData.did)) {
				return false;
			} else if (!Intrinsics.areEqual(this.network, otherData.network)) {
				return false;
			} else if (!Intrinsics.areEqual(this.coins, otherData.coins)) {
				return false;
			} else {
				return true;
			}
		}
	}

	// 求哈希值
	public final int hashCode() {
		// userid is non-null, so its hash is taken directly, while the other fields add 0 when
		// null.
		int result = (this.userid.hashCode() * 31);
		String fieldValue = this.did;
		result = (result + (fieldValue == null ? 0 : fieldValue.hashCode())) * 31;
		fieldValue = this.network;
		result = result + (fieldValue == null ? 0 : fieldValue.hashCode());
		result *= 31;
		result += this.coins == null ? 0 : this.coins.hashCode();
		return result;
	}

	public final String toString() {
		return "RequestGameData(userid=" + this.userid + ", did=" + this.did + ", network=" + this.network + ", coins=" + this.coins + ')';
	}
}
