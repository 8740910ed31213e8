// Stand-in for the Firebase encoders' ObjectEncoderContext under its second name.
package encoders;

public interface EncoderContext extends k8.e_2 {
}
