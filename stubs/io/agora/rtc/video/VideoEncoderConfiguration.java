// Stand-in for Agora's VideoEncoderConfiguration (io.agora.rtc), which the registry does not serve:
// the app only provides one through its DI module; none of its settings are read.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
}
