/*
 * Stand-in for the public NTP server that DateTime's network sync asks (it can't be reached here):
 * a UDP server on a free loopback port that answers each NTP request with its own clock, in
 * packets built with commons-net's NTP classes. Tests point the ntp.host and ntp.port settings at it.
 */
package ntp;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class NtpServer implements Runnable {
    private final DatagramSocket socket;

    public NtpServer() throws IOException {
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    }

    /** Starts answering and returns the port. */
    public int start() {
        Thread thread = new Thread(this, "ntp-stand-in");
        thread.setDaemon(true);
        thread.start();
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
                socket.receive(datagram);
                TimeStamp received = TimeStamp.getCurrentTime();
                NtpV3Packet request = new NtpV3Impl();
                request.setDatagramPacket(datagram);

                NtpV3Packet reply = new NtpV3Impl();
                reply.setMode(NtpV3Packet.MODE_SERVER);
                reply.setVersion(NtpV3Packet.VERSION_3);
                reply.setStratum(1);
                reply.setReferenceId(0x4C4F434C); // "LOCL": its own clock
                reply.setOriginateTimeStamp(request.getTransmitTimeStamp());
                reply.setReceiveTimeStamp(received);
                reply.setReferenceTime(received);
                reply.setTransmitTime(TimeStamp.getCurrentTime());
                DatagramPacket answer = reply.getDatagramPacket();
                answer.setAddress(datagram.getAddress());
                answer.setPort(datagram.getPort());
                socket.send(answer);
                System.out.println("NTP answered " + datagram.getSocketAddress() + " with " + reply.getTransmitTimeStamp().toDateString());
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    System.out.println("NTP stand-in: " + e);
                }
            }
        }
    }
}
