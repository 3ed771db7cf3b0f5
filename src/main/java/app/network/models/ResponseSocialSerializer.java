package app.network.models;

import java.util.List;

/**
 * Encodes and decodes ResponseSocial: a required int status and a nullable list of Network.
 */
public final class ResponseSocialSerializer implements ta.f0_2 {

	public static final ResponseSocialSerializer INSTANCE;
	public static final ta.h1_2 descriptor;

	@Override
	public void a(sa.d_2 value, Object obj) {
		ResponseSocial castValue = (ResponseSocial)obj;
		q5.b_2.q(value, "encoder");
		q5.b_2.q(castValue, "value");

		ta.h1_2 descriptor = ResponseSocialSerializer.descriptor;
		sa.b_2 output = value.a(descriptor);
		((e7.u1_2) output).y(0, castValue.status, descriptor);

		List fieldValue = castValue.networks;
		// A null list is left out unless the output asks for every element.
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 1, new ta.d_2(NetworkSerializer.INSTANCE, 0), fieldValue);
		}

		output.c(descriptor);
	}

	@Override
	public final qa.c_2[] b() {
		// The list serializer wraps NetworkSerializer.INSTANCE, so each list item follows the
		// Network format.
		qa.c_2 listSerializer = new ta.d_2(NetworkSerializer.INSTANCE, 0);
		return new qa.c_2[]{ta.m0_2.a, ka.a_2.j(listSerializer)};
	}

	@Override
	public final Object c(sa.c_2 value) {
		q5.b_2.q(value, "decoder");

		ta.h1_2 descriptor = ResponseSocialSerializer.descriptor;
		sa.a_2 input = value.a(descriptor);
		int index;
		int bitMask = 0;
		boolean flag = true;
		int status = 0;
		Object networks = null;
		while (flag) {
			index = input.h(descriptor);
			if (index != -1) {
				switch (index) {
					case 0:
						status = input.y(descriptor, 0);
						bitMask |= 1;
						break;
					case 1:
						// The value already decoded is passed in as the previous value for this
						// element.
						networks = input.i(descriptor, 1, new ta.d_2(NetworkSerializer.INSTANCE, 0), networks);
						bitMask |= 2;
						break;
					default:
						throw new qa.o_2(index);
				}
			} else {
				flag = false;
			}
		}

		input.c(descriptor);
		// Bit 1 means status was present and bit 2 means networks was present.
		return new ResponseSocial(bitMask, status, (List) networks);
	}

	@Override
	public final ra.g_2 d() {
		return descriptor;
	}

	static {
		ResponseSocialSerializer instance = new ResponseSocialSerializer();
		INSTANCE = instance;
		ta.h1_2 fswtDesc = new ta.h1_2("com.zennozo.network.models.ResponseSocial", instance, 2);
		fswtDesc.k("status", false);
		fswtDesc.k("networks", true);
		descriptor = fswtDesc;
	}
}
