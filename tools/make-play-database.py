#!/usr/bin/env python3
"""Makes src/main/assets/database/play-database.db, the database the app's Room AppDatabase is created from
(createFromAsset in di/AppModule): the table of the entity data/room/entities/Reminder as Room 2.6 creates it,
user version 1 (AppDatabase's version), and the three smart reminders (ReminderType 0 random skill, 1 random
song, 2 last watched), off until the user turns them on. There is no room_master_table: Room checks the
table against the entity on first open and records its identity then. Usage: tools/make-play-database.py"""
import os, sqlite3
out = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'assets', 'database', 'play-database.db')
os.makedirs(os.path.dirname(out), exist_ok=True)
if os.path.exists(out): os.remove(out)
db = sqlite3.connect(out)
db.execute('CREATE TABLE IF NOT EXISTS `Reminder` (`title` TEXT NOT NULL, `date` TEXT NOT NULL, '
           '`type` INTEGER NOT NULL DEFAULT 3, `weekdays` TEXT NOT NULL, `state` INTEGER NOT NULL, '
           '`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)')
# date: DateConverter's ISO local date-time; weekdays: SetDayOfWeekConverter's comma-joined DayOfWeek names
every_day = 'MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY'
db.executemany('INSERT INTO `Reminder` (`title`, `date`, `type`, `weekdays`, `state`) VALUES (?, ?, ?, ?, ?)', [
    ('Random skill', '2024-01-01T18:00:00', 0, every_day, 0),
    ('Random song', '2024-01-01T18:00:00', 1, every_day, 0),
    ('Last watched lesson', '2024-01-01T18:00:00', 2, every_day, 0),
])
db.execute('PRAGMA user_version = 1')
db.commit()
db.execute('VACUUM')
db.close()
print(out, os.path.getsize(out), 'bytes')
